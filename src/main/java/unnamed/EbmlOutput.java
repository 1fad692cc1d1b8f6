package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** Receives the EBML elements of a Matroska stream as they are read. */
public interface EbmlOutput {
    /** Reads the payload of binary element {@code id}, {@code length} bytes, from input. */
    void readElement(int id, int length, ExtractorInput input) throws IOException;

    /** Takes the value of unsigned integer element {@code id}. */
    void readIntegerElement(int id, long value) throws ParserException;
}
