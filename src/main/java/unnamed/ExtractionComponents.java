/*
 * Groups the session store view, the reader and the writer used for extraction into one holder
 * whose references can't be reassigned, along with a shared log category named after the
 * extraction worker.
 */
package unnamed;

public final class ExtractionComponents {
    public static final LogCategory LOGGER = new LogCategory("ExtractionWorker");
    public final ExtractorSessionStoreView extractor;
    public final ExtractionReader reader;
    public final ExtractionWriter writer;

    public ExtractionComponents(ExtractorSessionStoreView extractorSessionStoreView, ExtractionReader extractionReader, ExtractionWriter extractionWriter) {
        this.extractor = extractorSessionStoreView;
        this.reader = extractionReader;
        this.writer = extractionWriter;
    }
}
