/*
 * Contract for turning one ConversionRequest into a ConversionResult.
 */
package unnamed;

public interface RequestConverter {

    ConversionResult convert(ConversionRequest request);
}
