package unnamed;

/**
 * No retention is declared, so the default CLASS retention applies and it cannot be read through
 * runtime reflection.
 */
public @interface ProtoFieldAnnotation {
  int getNumber();

  /**
   * Defaults to ms5.DEFAULT when omitted.
   */
  ms5 getEnumMode() default ms5.DEFAULT;
}
