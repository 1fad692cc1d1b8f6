/*
 * Builds a streaming AudioTrack from the given parameters. It picks audio attributes either from a
 * fixed media preset or from the config, and adds offload and context settings only on API levels
 * that support them. It also has several small adapters: a byte-array pass-through, a Spannable
 * check, an event close, and a POSIX file-attribute factory. Instances come from a lazily created
 * shared field plus three eagerly created static ones.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.text.Spannable;

import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

public class AudioTrackBuilder implements ValueSource, FrameAnalyzer, ElementKey, FileAttributeProvider {
    public static AudioTrackBuilder instance;

    public AudioTrack createAudioTrack(AudioParams params, AudioConfig config, int sessionId, Context offloadContext){
        AudioFormat format = new AudioFormat.Builder()
                .setSampleRate(params.sampleRate)
                .setChannelMask(params.channelMask)
                .setEncoding(params.encoding).build();
        AudioAttributes attrs;
        // With useMedia set, the attributes are built here as movie content with media usage and
        // the hardware A/V sync flag; otherwise the config's platform attributes are cast and
        // reused.
        if (params.useMedia) {
            attrs = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
        } else {
            attrs = (AudioAttributes) config.getPlatformAttributes().audioAttributes;
        }
        AudioTrack.Builder builder = new AudioTrack.Builder()
                .setAudioAttributes(attrs)
                .setAudioFormat(format)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(params.bufferSize)
                .setSessionId(sessionId);
        // Offload playback is set only on API 29 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CompatHelper.setOffloadPlayback(builder, params.offload);
        }
        // The context is attached only on API 34 (UPSIDE_DOWN_CAKE) and above, and only when a
        // context was supplied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && offloadContext != null) {
            ApiHelper.setContext(builder, offloadContext);
        }
        return builder.build();

    }
    public AudioTrackBuilder(){}
    /**
     * Creates the shared instance on first call under the class lock; it returns nothing, so
     * callers read the instance field afterwards.
     */
    public synchronized static void getInstance() {
        if (instance == null){
            instance = new AudioTrackBuilder();
        }
    }



    @Override
    public Object apply_2(Object input) {
        // Any input that is not a byte[] throws ClassCastException here; a byte[] is returned as
        // the same object.
        byte[] bytes = (byte[]) input;
        return bytes;
    }

    public boolean isSpannable(CharSequence sequence) {
        return sequence instanceof Spannable;
    }

    @Override
    public void release(Event event) {
        event.close();
    }


    @Override
    public FileAttribute zza() {
        // Wraps the permission set from PermissionMode.defaultMode() as a FileAttribute for file
        // creation calls.
        return PosixFilePermissions.asFileAttribute(PermissionMode.defaultMode());
    }

    /**
     * Three separate instances, all created once in the static block below.
     */
    public static final AudioTrackBuilder primaryInstance;
    public static final AudioTrackBuilder secondaryInstance;
    public static final AudioTrackBuilder tertiaryInstance;

    static {
        primaryInstance = new AudioTrackBuilder();
        secondaryInstance = new AudioTrackBuilder();
        tertiaryInstance = new AudioTrackBuilder();
    }

    public AudioTrackBuilder(int variant) {
        switch (variant) {
            case 11:
                return;
            default: {
                return;
            }
        }
    }
}
