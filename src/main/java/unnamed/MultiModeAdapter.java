/*
 * Implements several unrelated callback interfaces in one class and picks the behaviour of most of
 * them from the int mode set at construction: which JSON record readFrom parses, which empty
 * collection getValue returns and which extractor createExtractors supplies. The two shared
 * instances use modes 0 and 1, and the CameraSessionBase constructor fixes mode 11. Each JSON
 * reader follows the same pattern: open the object, match each field name, skip unknown names,
 * close the object, then build the result. The map, submit and onReceive methods ignore mode.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.util.JsonReader;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiModeAdapter
        implements ContainerExtractorFactory, io.reactivex.functions.Consumer, Mapper, Sink, ResultListener, ValueProvider, ResponseReader {

    public static final MultiModeAdapter FIRST_MODE = new MultiModeAdapter(0);

    public static final MultiModeAdapter SECOND_MODE = new MultiModeAdapter(1);

    /**
     * Read by the switches in readFrom, accept, createExtractors, getValue and handleResult; a
     * value with no matching case takes each switch's default, so mode 0 reads a source-file
     * record, supplies a ModeSampleStream and returns an ArrayDeque.
     */
    public final int mode;

    /**
     * The argument is never read; mode 11 matches no case in any switch here, so every mode-driven
     * method takes its default branch.
     */
    public MultiModeAdapter(CameraSessionBase id) {
        this.mode = 11;
    }

    public MultiModeAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Always throws; the message is s followed directly by obj.toString() with no separator, and a
     * null obj raises NullPointerException instead.
     */
    public static void failWith(String s, Object obj) {
        throw new ConfigException(new StringBuilder(s).append(obj.toString()).toString());
    }

    @Override
    public Object readFrom(JsonReader reader) throws IOException {
        // Modes 25 to 28 each pick a specific record type; any other mode, including both shared
        // instances, parses the size, baseAddress, uuid and name record.
        switch (mode) {
            case 25:
                return readJsonLibrary(reader);
            case 26:
                return readJsonAssetFile(reader);
            case 27:
                return readRolloutAssignment(reader);
            case 28:
                return readExperimentPayload(reader);
            default:
                return readSourceFile(reader);
        }
    }

    private Object readJsonLibrary(JsonReader reader) throws IOException {
        // Keys other than the three names below are skipped, so extra fields in the JSON do not
        // stop the parse.
        BuildIdMapping.Builder builder = new BuildIdMapping.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "buildId":
                    builder.setBuildId(reader.nextString());
                    break;
                case "arch":
                    builder.setArch(reader.nextString());
                    break;
                case "libraryName":
                    builder.setLibraryName(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    private Object readJsonAssetFile(JsonReader reader) throws IOException {
        reader.beginObject();
        byte[] contents = null;
        String filename = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    reader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP, so the encoded text is expected without line
                    // breaks; malformed Base64 makes decode throw IllegalArgumentException, which
                    // leaves readFrom uncaught.
                    byte[] decode = Base64.decode(reader.nextString(), 2);
                    contents = decode;
                    if (decode == null) {
                        ErrorReporter.reportNull("Null contents");
                        return null;
                    }
                }
            } else {
                filename = reader.nextString();
                // Returning here abandons the record with null before endObject, leaving the
                // reader inside the object.
                if (filename == null) {
                    ErrorReporter.reportNull("Null filename");
                    return null;
                }
            }
        }
        reader.endObject();
        Object result = null;
        // Both fields are required; when one is absent its name is appended with a leading space,
        // e.g. input with only filename builds " contents", and result stays null.
        if (filename != null && contents != null) {
            result = new AssetFile(contents, filename);
        } else {
            StringBuilder sb = new StringBuilder();
            if (filename == null) {
                sb.append(" filename");
            }
            if (contents == null) {
                sb.append(" contents");
            }
            ErrorReporter.reportMissing(Analytics.concat("Missing required properties:", sb));
        }
        return result;
    }

    private Object readRolloutAssignment(JsonReader reader) throws IOException {
        ParamBuilder builder = new ParamBuilder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                // The variant is a nested object that must carry both rolloutId and variantId; any
                // other nested key is skipped.
                case "rolloutVariant":
                    String variantId = null;
                    reader.beginObject();
                    String rolloutId = null;
                    while (reader.hasNext()) {
                        String variantField = reader.nextName();
                        if (!variantField.equals("variantId")) {
                            if (!variantField.equals("rolloutId")) {
                                reader.skipValue();
                            } else {
                                rolloutId = reader.nextString();
                                if (rolloutId == null) {
                                    ErrorReporter.reportNull("Null rolloutId");
                                    return null;
                                }
                            }
                        } else {
                            variantId = reader.nextString();
                            if (variantId == null) {
                                ErrorReporter.reportNull("Null variantId");
                                return null;
                            }
                        }
                    }
                    reader.endObject();
                    // A missing id reports and returns null for the whole assignment, not just the
                    // variant, and the outer object is left unclosed.
                    if (!(rolloutId == null || variantId == null)) {
                        builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                        break;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        if (rolloutId == null) {
                            sb.append(" rolloutId");
                        }
                        if (variantId == null) {
                            sb.append(" variantId");
                        }
                        ErrorReporter.reportMissing(Analytics.concat("Missing required properties:", sb));
                        return null;
                    }
                case "parameterValue":
                    String parameterValue = reader.nextString();
                    // A null parameterValue is reported but parsing goes on without assigning the
                    // field, unlike the nested ids, which abort the record.
                    if (parameterValue != null) {
                        builder.parameterValue = parameterValue;
                        break;
                    } else {
                        ErrorReporter.reportNull("Null parameterValue");
                        break;
                    }
                case "parameterKey":
                    builder.setParameterKey(reader.nextString());
                    break;
                case "templateVersion":
                    // Read as a long, so a non-numeric value makes nextLong throw.
                    builder.setTemplateVersion(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    private Object readExperimentPayload(JsonReader reader) throws IOException {
        FrameListBuilder builder = new FrameListBuilder(0);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "frames":
                    // Here continue and break both resume the while loop, so this case behaves
                    // like the others; the array is read as a list through BundleConverter(0).
                    builder.setFrames(ListReader.readList(reader, new BundleConverter(0)));
                    continue;
                case "name":
                    builder.setName(reader.nextString());
                    break;
                case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    private Object readSourceFile(JsonReader reader) throws IOException {
        MemoryMapBuilder builder = new MemoryMapBuilder(0);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "size":
                    // Size and base address are read as longs, so values beyond the int range are
                    // kept intact.
                    builder.setSize(reader.nextLong());
                    break;
                case "baseAddress":
                    builder.setBaseAddress(reader.nextLong());
                    break;
                case "uuid":
                    // The uuid arrives Base64-encoded without line wrapping and is stored as the
                    // decoded bytes read as UTF-8 text.
                    builder.uuid = new String(Base64.decode(reader.nextString(), 2), java.nio.charset.StandardCharsets.UTF_8);
                    break;
                case "name":
                    builder.setName(reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void accept(Object throwable) {
        // Anything other than a Throwable fails here with ClassCastException.
        Throwable th = (Throwable) throwable;
        switch (mode) {
            case 5: {
                Objects.toString(th);
                return;
            }
            case 6: {
                Objects.toString(th);
                return;
            }
            case 13: {
                Objects.toString(th);
                return;
            }
            default: {
                Objects.toString(th);
                return;
            }
        }
    }

    @Override
    public Object map(Object reflectedType) {
        // Returns the simple class name, e.g. a DefaultSampleStream instance maps to
        // "DefaultSampleStream"; input that is not a ContainerExtractor throws ClassCastException.
        ContainerExtractor textOutput = (ContainerExtractor) reflectedType;
        return textOutput.getClass().getSimpleName();
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Each call returns a new one-element array holding a fresh extractor, so callers never
        // share extractor state; modes 2 and 3 get their own types and all other modes get
        // ModeSampleStream(0).
        switch (mode) {
            case 2:
                return new ContainerExtractor[]{new DefaultSampleStream()};
            case 3:
                return new ContainerExtractor[]{new AlternateSampleStream()};
            default:
                return new ContainerExtractor[]{new ModeSampleStream(0)};
        }
    }

    @Override
    public void submit(RenderRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        // Sizing the buffers to the requested resolution before the Surface is made lets frames
        // written to it match the request.
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        // SurfaceCleanup receives both the surface and the texture, and DirectExecutor is given as
        // the executor for that callback.
        request.provideSurface(surface, DirectExecutor.get(), new SurfaceCleanup(surface, 0, texture));
    }

    @Override
    public Object getValue() {
        // Modes 16 to 23 choose the container and any other mode yields an ArrayDeque;
        // LinkedHashMap and LinkedHashSet keep insertion order, TreeMap, ConcurrentSkipListMap and
        // TreeSet keep sorted order, and the two concurrent maps allow access from several
        // threads.
        switch (mode) {
            case 16:
                return new com.google.gson.internal.LinkedTreeMap(true);
            case 17:
                return new LinkedHashMap();
            case 18:
                return new TreeMap();
            case 19:
                return new ConcurrentHashMap();
            case 20:
                return new ConcurrentSkipListMap();
            case 21:
                return new ArrayList();
            case 22:
                return new LinkedHashSet();
            case 23:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public void onReceive(ImageHolder object) {
        try {
            // An IllegalStateException from acquireLatestImage is ignored, so an unusable source
            // ends the call quietly; any other throwable is rethrown unchanged through
            // sneakyThrow.
            try {
                AutoCloseable image = object.acquireLatestImage();
                // An image found here is logged and closed at once, so it is never passed on from
                // this listener.
                if (image != null) {
                    LogcatWriter.print("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                    image.close();
                }
            } catch (IllegalStateException unused) {
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw is never reached; writing it lets the
            // catch block end without a return path.
            throw sneakyThrow(thrown);
        }
    }

    public void handleResult(RequestOutcome result) {
        switch (mode) {
            case 7:
                if (result.a == 0) {
                }
                return;
            default:
                if (result.a == 0) {
                }
                return;
        }
    }

    public void reset() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}
