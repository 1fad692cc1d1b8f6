package unnamed;

/** What a ConfigProvider supplies. */
public class ProviderConfig {
}
