package unnamed;

public final class ConfigHolder {
  public final Settings2 target;

  public ConfigHolder(SettingsHolder holder) {
    super();
    // The eager cast means a non-Settings2 value fails here with ClassCastException.
    this.target = ((Settings2) holder.value);
  }
}
