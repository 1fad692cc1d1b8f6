/*
 * Settings delegate that only hands its extractor to the base class.
 */
package unnamed;

public final class ForwardingExtractor extends BaseSettingsDelegate {

  public ForwardingExtractor(GeneratedMessageBase extractor) {
    super(extractor);
  }
}
