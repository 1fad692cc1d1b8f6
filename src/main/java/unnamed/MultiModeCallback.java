/*
 * Puts many unrelated callbacks in one class, with the behavior picked by the integer mode fixed
 * at construction. Each callback method switches on mode, and any value without its own case takes
 * that method's default branch. One instance can act as an Rx consumer or function, mapper,
 * extractor factory, release handler or Function2. The two static helpers only build a message and
 * throw.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.android.gms.tasks.Task;

import android.util.Log;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.SuccessOrderResp;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class MultiModeCallback
        implements EventSink,
        io.reactivex.functions.Consumer, io.reactivex.functions.Function,
        Mapper,
        Function2,
        ErrorCallback,
        ContainerExtractorFactory {

    /**
     * Set once by either constructor and read by every switch, so an instance keeps one behavior
     * for its whole life.
     */
    public final int mode;

    public MultiModeCallback(int mode) {
        this.mode = mode;
    }

    /**
     * The second argument is ignored, so this acts exactly like the one-argument constructor.
     */
    public MultiModeCallback(int mode, Object unused) {
        this.mode = mode;
    }

    /**
     * Joins the parts with no separators, so ("x", 1, 2, 3, 4) throws an IllegalStateException
     * with message "x1234"; it never returns normally.
     */
    public static void throwIllegalState(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third)
                .append(fourth).toString());
    }

    /**
     * Appends to the caller's builder, so a builder holding "load", a target "a" and an error "e"
     * give "load -> a, error: e"; it always throws a RuntimeException, and the builder stays
     * changed.
     */
    public static void throwWithError(StringBuilder builder, Object target, Object error) {
        builder.append(" -> ");
        builder.append(target);
        builder.append(", error: ");
        builder.append(error);
        String message = builder.toString();
        throw new RuntimeException(message);
    }

    @Override
    public void onError3(Exception e) {
        // Logs only and does not rethrow, so the settings fetch failure does not reach the caller.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    /**
     * Mode 4 looks up the FLAC module by reflection and returns null when isAvailable is not
     * Boolean.TRUE; any other mode needs the MIDI extractor class. A missing class throws
     * ClassNotFoundException, and asSubclass throws ClassCastException if the class is not a
     * ContainerExtractor.
     */
    public Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor ctor = null;
        switch (mode) {
            case 4:
                Class flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
                Object flacIsAvailable = flacLibraryClass.getMethod("isAvailable").invoke(null);
                if (Boolean.TRUE.equals(flacIsAvailable)) {
                    ctor = Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(ContainerExtractor.class)
                            .getConstructor(Integer.TYPE);
                }
                return ctor;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(ContainerExtractor.class)
                        .getConstructor();
        }
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 27:
                Boolean response7 = (Boolean) o;
                if (response7) {
                } else {
                }
                break;

            //  ==== Error Consumer ====
            default: {
                // Every mode except 27 expects a Throwable here; any other argument type throws
                // ClassCastException.
                Throwable error = (Throwable) o;
                Objects.toString(error);
                break;
            }
        }
    }

    /** The same mapping as apply, for callers that take a Mapper. */
    @Override
    public Object map(Object o) {
        return apply(o);
    }

    @Override
    public Object apply(Object o) {
        switch (mode) {
            //  ==== Function ====
            case 6: {
                BaseResponse response = (BaseResponse) o;
                Objects.toString(response);
                return response.isSuccess();
            }
            case 25:
                Item item = (Item) o;
                return item;
            case 8: {
                BaseResponse response4 = (BaseResponse) o;
                Objects.toString(response4.getData());
                // Falls back to JsonNull instead of null, so the result is always a JsonElement;
                // data of another type throws ClassCastException.
                return response4.isSuccess() && response4.getData() != null
                        ? (JsonElement) response4.getData() : JsonNull.INSTANCE;
            }
            case 13:
                Source src = (Source) o;
                return new androidx.collection.ArrayMap(src);
            case 9: {
                BaseResponse status = (BaseResponse) o;
                Objects.toString(status);
                return status.isSuccess();
            }
            case 11: {
                BaseResponse response5 = (BaseResponse) o;
                Objects.toString(response5);
                return response5.isSuccess();
            }
            case 23:
                NamedValue item2 = (NamedValue) o;
                return item2.label;
            case 26: {
                BaseResponse response6 = (BaseResponse) o;
                Objects.toString(response6.getData());
                return response6.isSuccess() && response6.getData() != null
                        ? (JsonElement) response6.getData() : JsonNull.INSTANCE;
            }

            // Returns the order id only when the response succeeds and its data is a non-null
            // SuccessOrderResp. A failed response, null data, or an exception while reading gives
            // "". For example, data of another type throws ClassCastException, which is caught, so
            // "" is returned.
            default: {
                BaseResponse response3 = (BaseResponse) o;

                if (response3.isSuccess()) {
                    try {
                        response3.toString();
                        SuccessOrderResp resp = (SuccessOrderResp) response3.getData();
                        Objects.toString(resp);
                        if (resp != null) return resp.getOrderId();
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                return "";
            }
        }
    }

    /**
     * Java matches cases whatever their order, so default, though written first, only catches
     * modes other than 0 to 3 and 14.
     */
    public void handle(Object o) {
        switch (mode) {
            default:
                PlayerEventListener indicator = (PlayerEventListener) o;
                indicator.release();
                break;

            // ==== Handler (release) ====
            case 14:
                PlayerEventListener indicator2 = (PlayerEventListener) o;
                TypedException typedException = new TypedException("Player release timed out.", 4);
                indicator2.report(new PlaybackFailure(
                        2, typedException, 1003));
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                // Nothing to do in these modes.
                break;
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Returns a new array on each call, so callers never share or alter each other's extractor
        // arrays.
        switch (mode) {
            case 21:
                return new ContainerExtractor[]{
                        new ExtractorA()
                };
            default:
                return new ContainerExtractor[]{
                        new ExtractorB()
                };
        }
    }

    /** The Function2 role: a listener and the flags of the events it is told about. */
    @Override
    public Object invoke(Object listener, Object flags) {
        // Does the same thing in every mode, and always returns null as the Function2 result.
        configure(listener, (EventFlags) flags);
        return null;
    }

    /**
     * Builds a new wrapper around the flags on each call and attaches it to the listener.
     */
    public void configure(Object o, EventFlags flags) {
        final PlayerEventListener player = (PlayerEventListener) o;
        EventListenerWrapper listener = new EventListenerWrapper(flags);
        player.attach(listener);
    }

    /**
     * Ignores the task. Mode 18 returns 403 and every other mode returns -1, boxed as Integer.
     */
    public Object getStatusCode(Task event) {
        int code = -1;
        switch (mode) {
            case 18:
                return 403;
        }
        return code;
    }
}
