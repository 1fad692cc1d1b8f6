/*
 * Extends DataReader with methods that read, skip and peek over a source, with separate read and
 * peek positions. Several of them take an allowEndOfInput flag and return a boolean.
 */
package unnamed;

public interface ExtractorInput extends com.google.android.exoplayer2.upstream.DataReader {
    
    boolean tryAdvance(int length, boolean allowEndOfInput);
    
    int readAvailable(int offset, int maxLength, byte[] buffer);
    
    long getPeekPosition();
    
    void resetPeekPosition();
    
    void advancePeek(int length);
    
    boolean tryAdvancePeek(int length, boolean allowEndOfInput);
    
    int skip(int length);
    
    void skipFully(int length);
    
    long getPosition();
    
    long getLength();
    
    void readFully(byte[] buffer, int offset, int length);
    
    boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);
    
    boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);
    
    /**
     * Takes the buffer as its last argument, unlike readFully and the try variants, so check
     * argument order at each call.
     */
    void putBytes(int offset, int length, byte[] buffer);
}
