package unnamed;

/**
 * No retention is declared, so the default CLASS retention applies and it cannot be read through
 * runtime reflection.
 */
public @interface ProtoFieldAnnotation {
  int getNumber();

  /**
   * Defaults to IntEncoding.DEFAULT when omitted.
   */
  IntEncoding getEnumMode() default IntEncoding.DEFAULT;
}
