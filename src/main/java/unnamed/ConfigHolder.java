package unnamed;

public final class ConfigHolder {
  public final LibraryDeliveryMode target;

  public ConfigHolder(SettingsHolder holder) {
    super();
    // The eager cast means a non-LibraryDeliveryMode value fails here with ClassCastException.
    this.target = ((LibraryDeliveryMode) holder.value);
  }
}
