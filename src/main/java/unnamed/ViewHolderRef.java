/*
 * Routes many unrelated callbacks through one object: each constructor records an integer kind and
 * a target, and every method that uses target casts it to the type its caller stored there, so
 * calling such a method on an instance whose non-null target has another type throws
 * ClassCastException at the cast. A Bundle-backed group reads push-notification parameters,
 * looking a key up and falling back from the "gcm.n." prefix to "gcm.notification." before reading
 * it as text, a boolean, an int, a JSON array or a localized string resource. readElement and
 * readIntegerElement apply Matroska elements to the MkvExtractor held in target, and feed turns
 * MP4-boxed WebVTT data into cues. The remaining methods pass Retrofit, RxJava, credential,
 * location, permission and data-binding results on to activities, view models and observers, with
 * buildComponent, handleResult, onError and onChange branching on kind.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.viewmodel.DescribeMeetViewModel;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.RejectPhotoActivity;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.rate.RateAppActivity;
import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGoogleAuthActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.result.ActivityResult;
import androidx.credentials.Credential;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.databinding.InverseBindingListener;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.tellavan.dating.databinding.ActivityMainBinding;
import com.tellavan.dating.databinding.MeetAboutMainBinding;
import io.reactivex.Emitter;
import io.reactivex.exceptions.CompositeException;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.video.ColorInfo;
import java.io.IOException;

import com.google.android.gms.common.api.GoogleApi;
import com.tellavan.dating.record.AudioUtil;

import org.json.JSONArray;
import org.json.JSONException;
import retrofit2.Call;
import io.reactivex.exceptions.Exceptions;

/**
 * Multi-purpose callback holder: {@link #kind} selects the behaviour of shared methods,
 * {@link #target} holds the wrapped object.
 */
public final class ViewHolderRef implements BitmapListener, retrofit2.Callback, FailureListener, SubtitleParser, ErrorCallback, SuccessListener, RemoteCall, ActivityProvider, StreamObserver, ActivityResultHandler, ComponentBuilder, InverseBindingListener, EbmlOutput {
    /**
     * Set once by the constructor, either passed in or fixed (6 for the Bundle copy, 10, 23, 24,
     * 28); within this class only buildComponent, handleResult, onError, onChange and the int
     * constructor read it.
     */
    public final int kind;
    /**
     * Public and mutable. Its runtime type depends on the constructor: a Bundle copy for kind 6, a
     * UUID for kind 10, an AtomicInteger starting at 0 for kind 23, an SDK-specific state builder
     * for kind 24 and the request Parcelable for kind 28, while the (int, boolean) constructor
     * leaves it null.
     */
    public Object target;

    /**
     * Within this class it only shapes log text: the six-character "gcm.n." prefix is removed, so
     * "gcm.n.title" becomes "title", and any other key comes back unchanged.
     */
    public static String stripGcmPrefix(String key) {
        if (!key.startsWith("gcm.n.")) {
            return key;
        } else {
            return key.substring(6);
        }
    }

    /**
     * Reads the extras argument, not target. Only a literal "1" under "gcm.n.e" or under its
     * "gcm.notification.e" form gives true; a missing key, "true" or any other value counts as
     * unset.
     */
    public static boolean isGcmFlagSet(Bundle extras) {
        String val = extras.getString("gcm.n.e");
        if (!"1".equals(val)) {
            val = extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."));
            return "1".equals(val);
        } else {
            return true;
        }
    }

    /**
     * Success handler for a credential request, with a RegMasterGoogleAuthActivity as target. Only
     * a CustomCredential whose data GoogleIdTokenCredential.createFrom accepts and whose id token
     * is non-empty reaches loginWithGoogleToken, together with the credential id; other credential
     * types and empty tokens are only logged.
     */
    public void onGoogleSignInResult(Object result) {
        GetCredentialResponse signInResult = (GetCredentialResponse) result;
        final RegMasterGoogleAuthActivity activity = (RegMasterGoogleAuthActivity) this.target;
        // Any exception from parsing the credential or from the login call is caught and logged
        // here, so none reaches the caller.
        try {
            Credential typedValue = signInResult.getCredential();
            if (typedValue instanceof CustomCredential) {
                Bundle bundle = typedValue.getData();
                GoogleIdTokenCredential authCredential = GoogleIdTokenCredential.createFrom(bundle);

                String idToken = authCredential.getIdToken();
                if (!idToken.isEmpty()) {
                    activity.loginWithGoogleToken(idToken, authCredential.getId());
                } else {
                    AppMessageLogger.error("SignIn error: idToken is empty");
                }
            } else {
                AppMessageLogger.error("SignIn error: unknown credential type");
            }
        } catch (Exception e) {
            e.toString();
            AppMessageLogger.error("SignIn process error: " + e);
        }
    }

    /**
     * Posts a DeferredRunnable of kind 4 wrapping this object to the handler reachable from the
     * RequestInfo target, so the work runs later on that handler's thread instead of inside this
     * call.
     */
    public void scheduleUpdate() {
        ((RequestInfo) this.target).holder.handler.post(new DeferredRunnable(4, this));
    }

    /**
     * Returns a copy of the target Bundle that keeps only keys starting with "google.c.a." and the
     * key "from"; e.g. keys {"from", "google.c.a.e", "title"} give {"from", "google.c.a.e"}, and
     * the target is left as it was.
     */
    public Bundle stripNonGoogleKeys() {
        Bundle result = (Bundle) this.target;
        // The loop walks the original's key set and removes from the copy, so the set being
        // iterated is never modified mid-loop.
        Bundle res = new Bundle(result);
        Set<String> keys = result.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (!(key.startsWith("google.c.a.") || key.equals("from"))) {
                res.remove(key);
            }
        }
        return res;
    }

    /**
     * Passes the request to the StateBuilder target, which the kind-24 constructor chooses by SDK
     * level.
     */
    public void submitRequest(StateUpdate request) {
        ((StateBuilder) this.target).submit(request);
    }

    /**
     * Records kind only: the flag is ignored and target stays null, so methods that use target
     * fail until the public field is assigned.
     */
    public ViewHolderRef(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Shows the processed bitmap in the ImageView target; index is ignored.
     */
    @Override
    public void onBitmapProcessed(Bitmap result, int index) {
        ((ImageView) this.target).setImageBitmap(result);
    }

    /**
     * Splits the text with a SplitIterator built from the ImageActionListener target and this
     * object, and collects every piece into a read-only list; text.getClass() makes a null input
     * throw NullPointerException before any splitting starts.
     */
    public List tokenize(CharSequence text) {
        text.getClass();
        SplitIterator splitIterator = new SplitIterator((ImageActionListener) this.target, this, text);

        ArrayList result = new ArrayList();
        while (splitIterator.hasNext()) {
            result.add(splitIterator.next());
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Failure path of the rate dialog: whatever the exception, the RateAppActivity that owns the
     * DialogAction target opens the store listing and then finishes.
     */
    @Override
    public void onError3(Exception e) {
        Objects.toString(e);
        RateAppActivity activity = ((RateAppActivity) ((DialogAction) this.target).owner);
        activity.openStoreListing();
        activity.finish();
    }

    /**
     * Kind 27: the rejected-photo screen's photo_delete request (AppTaskHelper). Started, done and
     * failed go to onUploadSuccess, onResponseSuccess and onUploadError.
     */
    @Override
    public Activity getActivity() {
        return (RejectPhotoActivity) this.target;
    }

    @Override
    public void prepare() {
        onUploadSuccess();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        onResponseSuccess(response);
    }


    /**
     * Location callback for the DataCollectionController target. A null location only clears the
     * controller's pending update; otherwise the location is cached first and then, if
     * putGeoCoordinates fills the argument map, the map is sent through the shared ApiClient with
     * a ResponseHandler2 of kind 11 wrapping this object.
     */
    @Override
    public void onSuccess(Object result) {
        Location location = (Location) result;
        DataCollectionController controller = (DataCollectionController) this.target;
        Objects.toString(location);

        if (location != null) {
            AppCache.instance.saveLocation(location);
            HashMap args = new HashMap();
            // When putGeoCoordinates returns false nothing is sent, although the location has
            // already been saved to the cache.
            if (AppTaskHelper.putGeoCoordinates(args)) {
                ApiClient client = ApiClient.apiClientInstance;
                ResponseHandler2 handler = new ResponseHandler2(11, this);
                Activity host = (Activity) controller.host;
                // enqueue receives the navigation view as its anchor only when the host is a
                // MainActivity with a non-null binding; in every other case it receives null.
                View anchorView = null;
                if (host instanceof MainActivity) {
                    ActivityMainBinding binding = ((MainActivity) host).binding;
                    if (binding != null) {
                        anchorView = binding.navigation;
                    }
                }
                client.enqueue(args, handler, host, anchorView);
            }
        } else {
            controller.clearPendingUpdate();
        }
    }

    /**
     * Sends the Parcelable request held as target across the binder: the parcel carries a
     * ResultCallbackStub of kind 2 bound to the RouteEntry completion source, then the request,
     * and goes out with transaction code 3; a RemoteException from transact reaches the caller.
     */
    @Override
    public void accept(Object client, Object taskSource) throws RemoteException {
        BaseServiceClient serviceClient = (BaseServiceClient) client;
        RouteEntry completionSource = (RouteEntry) taskSource;
        ResultCallbackStub callback = new ResultCallbackStub(2, completionSource);
        ServiceProxy proxy = (ServiceProxy) serviceClient.getService();
        Parcelable request = (Parcelable) this.target;
        Parcel parcel = proxy.obtainParcel();
        // The parcel carries the callback binder first and the request second, in the order they
        // are written; swapping these two writes changes the layout of what is sent.
        parcel.writeStrongBinder(callback);
        ParcelWriter.writeParcelable(parcel, request);
        proxy.transact(parcel, 3);
    }

    /**
     * Kind 25 wraps the DelegateHolder target in an ImageActionListener of kind 21, then a
     * LazyDependency, then a DependencyHolder. Every other kind expects a UniversalDispatcher
     * target whose own target is an AppContextModule, and builds a ContextBoundComponent from that
     * module's context.
     */
    @Override
    public Object buildComponent() {
        switch (this.kind) {
            case 25: {
                DelegateHolder source = (DelegateHolder) this.target;
                ImageActionListener listener = new ImageActionListener(21, source);
                LazyDependency dependency = new LazyDependency(listener);
                return new DependencyHolder(dependency);
            }
            default: {
                UniversalDispatcher dispatcher = (UniversalDispatcher) this.target;
                Context context = ((AppContextModule) dispatcher.target).context;
                return new ContextBoundComponent(context);
            }
        }
    }

    /**
     * Kind 28, the form accept uses: the api argument is not kept and only the request is stored
     * as target.
     */
    public ViewHolderRef(GoogleApi api, Parcelable request) {
        this.kind = 28;
        this.target = request;
    }

    /**
     * Hides the upload progress of the RejectPhotoActivity target and ignores the error itself;
     * when binding is null it returns without touching the view.
     */
    @Override
    public void onUploadError(Throwable e) {
        RejectPhotoActivity activity = (RejectPhotoActivity) this.target;
        if (activity.binding == null) return;
        activity.setUploadProgressVisible(false);
    }

    /**
     * Handles a binary element with id i whose payload of length bytes comes next in
     * extractorInput. Ids 161 and 163 carry a block whose stage lives in extractor.blockState (0
     * read track number, 1 read header and frame sizes, 2 read frames), so a repeated call resumes
     * at the stage already reached. Id 165 keeps extra block data, the other listed ids copy
     * payload bytes into the current track or pendingValue, and any other id throws a
     * ParserException.
     */
    public void readElement(int i, int length, ExtractorInput extractorInput) throws IOException {
        MkvExtractor extractor = (MkvExtractor) this.target;
        EbmlVarintReader varintReader = extractor.reader;
        SparseArray<MkvTrack> tracks = extractor.tracks;
        AmfInput scratch = extractor.scratch;
        AmfInput blockBuffer = extractor.blockBuffer;
        if (i == 161 || i == 163) {
            if (extractor.blockState == 0) {
                // The track number is read as a varint of up to 8 bytes; blockPosition takes the
                // reader's position after it and is later subtracted from length to give the bytes
                // left in the block.
                extractor.trackNumber = (int) varintReader.readVarint(extractorInput, false, true, 8);
                extractor.blockPosition = varintReader.position;
                // Resets pendingTimeUs to Long.MIN_VALUE + 1 and empties blockBuffer, so the
                // header bytes fetched next are indexed from 0.
                extractor.pendingTimeUs = -9223372036854775807L;
                extractor.blockState = 1;
                blockBuffer.reset(0);
            }
            MkvTrack track = tracks.get(extractor.trackNumber);
            // A block whose track number is not in tracks is skipped whole and the state goes back
            // to 0.
            if (track == null) {
                extractorInput.skipFully(length - extractor.blockPosition);
                extractor.blockState = 0;
                return;
            }
            // A null format throws NullPointerException here, before any frame is read.
            track.format.getClass();
            if (extractor.blockState == 1) {
                extractor.ensureBytes(extractorInput, 3);
                // Bits 1 and 2 of the flags byte select the lacing: 0 none, 2 equal split, 1 and 3
                // the two size-coded forms below, e.g. flags 0x06 gives (6 & 6) >> 1 = 3.
                int lacing = (blockBuffer.data[2] & 6) >> 1;
                if (lacing == 0) {
                    extractor.frameCount = 1;
                    int[] sizes = extractor.frameSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        // frameSizes is reused across blocks and only replaced when too small,
                        // growing to at least double its length; e.g. length 4 and 9 frames gives
                        // max(8, 9) = 9.
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    extractor.frameSizes = sizes;
                    // Without lacing the single frame is everything after the track number and the
                    // 3 header bytes (2 timecode bytes, 1 flags byte).
                    sizes[0] = (length - extractor.blockPosition) - 3;
                } else {
                    extractor.ensureBytes(extractorInput, 4);
                    // Byte 3 stores the frame count minus one, so 0 means 1 frame and 255 means
                    // 256.
                    int frameCount = (blockBuffer.data[3] & 255) + 1;
                    extractor.frameCount = frameCount;
                    int[] sizes = extractor.frameSizes;
                    if (sizes == null) {
                        sizes = new int[frameCount];
                    } else if (sizes.length < frameCount) {
                        sizes = new int[Math.max(sizes.length * 2, frameCount)];
                    }
                    extractor.frameSizes = sizes;
                    if (lacing == 2) {
                        int size = (length - extractor.blockPosition) - 4;
                        int count = extractor.frameCount;
                        // e.g. 100 remaining bytes over 4 frames gives 25 each; any remainder of
                        // the integer division is not given to any frame.
                        Arrays.fill(sizes, 0, count, size / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                        int frame = 0;
                        // Size bytes start at offset 4, after the timecode, flags and count bytes.
                        int offset = 4;
                        int total = 0;
                        int last;
                        int[] frameSizes;
                        while (true) {
                            last = extractor.frameCount - 1;
                            frameSizes = extractor.frameSizes;
                            if (frame >= last) {
                                break;
                            }
                            frameSizes[frame] = 0;
                            int value;
                            int size;
                            // e.g. size bytes FF FF 0A give 255 + 255 + 10 = 520 and move offset
                            // forward by 3.
                            do {
                                int next = offset + 1;
                                extractor.ensureBytes(extractorInput, next);
                                value = blockBuffer.data[offset] & 255;
                                size = extractor.frameSizes[frame] + value;
                                extractor.frameSizes[frame] = size;
                                offset = next;
                            } while (value == 255);
                            total += size;
                            frame++;
                        }
                        // The last size is implicit: the block bytes left after blockPosition,
                        // minus all header and size bytes (offset), minus the other frames' total;
                        // e.g. 1000 - 7 - 520 = 473.
                        frameSizes[last] = ((length - extractor.blockPosition) - offset) - total;
                    } else if (lacing == 3) {
                        // EBML lacing: first size is a varint, the others are signed differences
                        int frame = 0;
                        int total = 0;
                        int offset = 4;
                        int last;
                        int[] frameSizes;
                        while (true) {
                            last = extractor.frameCount - 1;
                            frameSizes = extractor.frameSizes;
                            if (frame >= last) {
                                break;
                            }
                            frameSizes[frame] = 0;
                            int next = offset + 1;
                            extractor.ensureBytes(extractorInput, next);
                            // A zero first byte has no set marker bit, so the byte count of the
                            // varint cannot be found.
                            if (blockBuffer.data[offset] == 0) {
                                throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                            }
                            int end;
                            long value;
                            int lengthIndex = 0;
                            while (true) {
                                if (lengthIndex >= 8) {
                                    value = 0L;
                                    end = next;
                                    break;
                                }
                                // The first set bit from the top gives the byte count: mask 0x80
                                // means 1 byte, 0x40 means 2 bytes.
                                int mask = 1 << (7 - lengthIndex);
                                if ((blockBuffer.data[offset] & mask) == 0) {
                                    lengthIndex++;
                                    continue;
                                }
                                end = next + lengthIndex;
                                extractor.ensureBytes(extractorInput, end);
                                // The marker bit is cleared and the following bytes are appended
                                // big-endian; e.g. bytes 0x40 0x64 give lengthIndex 1 and value
                                // (0x00 << 8) | 0x64 = 100.
                                value = ~mask & (blockBuffer.data[offset] & 255);
                                for (; next < end; next++) {
                                    value = (value << 8) | (blockBuffer.data[next] & 255);
                                }
                                if (frame > 0) {
                                    // After the first frame the value is a signed difference,
                                    // re-centred by subtracting 2^(7n+6) - 1 for an n-byte field
                                    // (n = lengthIndex + 1); e.g. one byte 0xC0 gives 64 - 63 = +1
                                    // and 0x80 gives -63.
                                    value -= (1L << ((lengthIndex * 7) + 6)) - 1L;
                                }
                                break;
                            }
                            // The value has to fit an int before the cast, otherwise parsing stops
                            // with a ParserException.
                            if (value < -2147483648L || value > 2147483647L) {
                                throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                            }
                            int size = (int) value;
                            int[] currentSizes = extractor.frameSizes;
                            if (frame != 0) {
                                // Each later size is the previous size plus the difference; e.g. a
                                // first size of 100 followed by +1 gives 101.
                                size += currentSizes[frame - 1];
                            }
                            currentSizes[frame] = size;
                            total += size;
                            frame++;
                            offset = end;
                        }
                        frameSizes[last] = ((length - extractor.blockPosition) - offset) - total;
                    } else {
                        throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                    }
                }
                byte[] data = blockBuffer.data;
                // The timecode is a signed 16-bit big-endian value, because data[0] keeps its sign
                // when shifted; e.g. bytes 0xFF 0xFE give -256 | 254 = -2.
                int timecode = (data[1] & 255) | (data[0] << 8);
                long clusterTime = extractor.clusterTimeUs;
                // The scaled timecode is added to clusterTimeUs, which readIntegerElement sets
                // from id 231.
                extractor.blockTimeUs = extractor.scaleTimestamp(timecode) + clusterTime;
                // Flags become 1 for every block of a track whose trackType is 2, and for id-163
                // blocks with bit 0x80 of the flags byte set; otherwise they are 0.
                extractor.blockFlags = track.trackType != 2 && (i != 163 || (blockBuffer.data[2] & 0x80) != 128) ? 0 : 1;
                extractor.blockState = 2;
                extractor.frameIndex = 0;
            }
            // For id 163 all frames are read and committed in one pass, with frame n at
            // blockTimeUs + n * defaultDuration / 1000, e.g. frame 2 with defaultDuration 40000
            // adds 80; the state then returns to 0.
            if (i == 163) {
                while (true) {
                    int index = extractor.frameIndex;
                    if (index >= extractor.frameCount) {
                        break;
                    }
                    int readFrame = extractor.readFrame(extractorInput, track, extractor.frameSizes[index], false);
                    long blockTime = extractor.blockTimeUs;
                    extractor.commitSample(track, extractor.frameIndex * track.defaultDuration / 1000 + blockTime, extractor.blockFlags, readFrame, 0);
                    extractor.frameIndex++;
                }
                extractor.blockState = 0;
                return;
            }
            // For id 161 frames are read with readFrame's last argument set to true and each
            // result overwrites that frame's size; blockState stays 2, which is the state id 165
            // checks for.
            while (true) {
                int index = extractor.frameIndex;
                if (index < extractor.frameCount) {
                    int[] sizes = extractor.frameSizes;
                    sizes[index] = extractor.readFrame(extractorInput, track, sizes[index], true);
                    extractor.frameIndex++;
                } else {
                    return;
                }
            }
        } else if (i == 165) {
            // Extra data is considered only while a block is in state 2; in any other state the
            // payload is neither read nor skipped here.
            if (extractor.blockState == 2) {
                MkvTrack track = tracks.get(extractor.trackNumber);
                int blockType = extractor.blockType;
                AmfInput blockAdditional = extractor.blockAdditional;
                // The data is kept in blockAdditional only when blockType (set from integer id
                // 238) is 4 and the track codec is V_VP9; any other payload is skipped.
                if (blockType != 4 || !"V_VP9".equals(track.codecId)) {
                    extractorInput.skipFully(length);
                } else {
                    blockAdditional.reset(length);
                    extractorInput.readFully(blockAdditional.data, 0, length);
                }
            }
        } else if (i != 16877) {
            if (i != 16981) {
                if (i != 18402) {
                    if (i != 21419) {
                        if (i != 25506) {
                            if (i != 30322) {
                                throw ParserException.createForMalformedContainer("Unexpected id: " + i, null);
                            } else {
                                extractor.requireTrack(i);
                                extractor.currentTrack.codecPrivate = new byte[length];
                                extractorInput.readFully(extractor.currentTrack.codecPrivate, 0, length);
                            }
                        } else {
                            extractor.requireTrack(i);
                            extractor.currentTrack.contentKeyId = new byte[length];
                            extractorInput.readFully(extractor.currentTrack.contentKeyId, 0, length);
                        }
                    } else {
                        // The payload goes into the last length bytes of the cleared 4-byte
                        // scratch, and reading starts at position 0, so the leading bytes are
                        // zero; the unsigned result is then cast to int.
                        Arrays.fill(scratch.data, (byte) 0);
                        extractorInput.readFully(scratch.data, 4 - length, length);
                        scratch.setPosition(0);
                        extractor.pendingValue = (int) scratch.readUnsignedInt();
                    }
                } else {
                    // Unlike its sibling ids, this one reads the payload before requireTrack runs.
                    byte[] key = new byte[length];
                    extractorInput.readFully(key, 0, length);
                    extractor.requireTrack(i);
                    extractor.currentTrack.encryptionKey = new ByteArrayKey(1, 0, 0, key);
                }
            } else {
                extractor.requireTrack(i);
                extractor.currentTrack.contentIv = new byte[length];
                extractorInput.readFully(extractor.currentTrack.contentIv, 0, length);
            }
        } else {
            extractor.requireTrack(i);
            MkvTrack current = extractor.currentTrack;
            int fourcc = current.fourcc;
            // extraData is kept only for the two fourcc values tested, which readIntegerElement
            // stores from id 16871; tracks with any other fourcc skip the payload.
            if (fourcc != 1685485123 && fourcc != 1685480259) {
                extractorInput.skipFully(length);
            } else {
                current.extraData = new byte[length];
                extractorInput.readFully(current.extraData, 0, length);
            }
        }
    }

    /**
     * Subscription and completion go straight to the StreamObserver target, while onNext and
     * onError replace what they receive.
     */
    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        ((StreamObserver) this.target).onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        ((StreamObserver) this.target).onComplete();
    }

    @Override
    public void onNext(Object result) {
        Response response = (Response) result;
        StreamObserver observer = (StreamObserver) this.target;
        // a non-null response is forwarded as a TokenCacheHolder marker
        if (response != null) {
            observer.onNext(new TokenCacheHolder(0));
        } else {
            // In this branch nothing is forwarded; ThrowHelpers.fail is called with the message
            // "response == null".
            ThrowHelpers.fail("response == null");
        }
    }

    /**
     * Kind 6 copies the bundle, so later changes to the caller's Bundle do not reach the parameter
     * getters, which all read target.
     */
    public ViewHolderRef(Bundle bundle) {
        this.kind = 6;
        this.target = new Bundle(bundle);
    }

    public ViewState getState() {
        return ((StateBuilder) this.target).getState();
    }

    /**
     * Ignores its argument, maps each DismissibleEvent in the ArrayList target to getValue and
     * returns a new list in the same order; an empty target gives an empty list.
     */
    public Object extractValues(DismissibleEvent messageEvent) {
        ArrayList list = new ArrayList();
        ArrayList arr = (ArrayList) this.target;
        for (int i = 0, j = arr.size(); i < j; i++) {
            DismissibleEvent event = (DismissibleEvent) arr.get(i);
            list.add(event.getValue());
        }
        return list;
    }

    /**
     * True for "1" or any letter case of "true"; a missing key gives null, which both tests
     * reject, so the result is false.
     */
    public boolean getBooleanParam(String key) {
        String value = getRawParam(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Once the delete response arrives it hides the progress, clears photoUploaded and refreshes
     * the photo state, in that order; nothing happens when binding is null.
     */
    public void onResponseSuccess(BaseResponse info) {
        RejectPhotoActivity activity = (RejectPhotoActivity) this.target;
        if (activity.binding == null) return;
        activity.setUploadProgressVisible(false);
        activity.photoUploaded = false;
        activity.refreshPhotoState();
    }


    /**
     * Returns null for a missing or empty value and for text parseInt rejects; e.g. "12" gives 12,
     * while "1.5" gives null and a warning naming the key without its "gcm.n." prefix.
     */
    public Integer getIntParam(String key) {
        Integer value = null;
        String stringValue = getRawParam(key);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                value = Integer.parseInt(stringValue);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + stringValue + ") into an int");
            }
        }
        return value;
    }


    /**
     * Shows the upload progress of the RejectPhotoActivity target; nothing happens when binding is
     * null.
     */
    public void onUploadSuccess() {
        RejectPhotoActivity activity = (RejectPhotoActivity) this.target;
        if (activity.binding == null) return;
        activity.setUploadProgressVisible(true);
    }

    /**
     * Kind 20 receives a permission-result map for the UserMatchActivity target; every other kind
     * receives an ActivityResult for the VideoCallActivity target.
     */
    @Override
    public void handleResult(Object result) {
        switch (this.kind) {
            case 20:
                Map<String, Boolean> response = (Map<String, Boolean>) result;
                UserMatchActivity activity = (UserMatchActivity) this.target;
                // A missing RECORD_AUDIO entry counts as granted, so only an explicit false counts
                // as a denial.
                Boolean recording = response.get("android.permission.RECORD_AUDIO");

                boolean permissionGranted = true;
                if (recording != null && !recording) {
                    permissionGranted = false;
                }

                if (!activity.isFinishing() && !permissionGranted) {
                    // For a denial while the activity is not finishing, the dialog opens only when
                    // ClockBase.shouldShowRationale returns false.
                    if (!ClockBase.shouldShowRationale(activity, "android.permission.RECORD_AUDIO")) {
                        AudioUtil.openUpdateDialog(activity, activity.firstLauncher);
                    }
                } else {
                    response.toString();
                }
                return;
        }

        ActivityResult activityResult = (ActivityResult) result;
        VideoCallActivity activity1 = (VideoCallActivity) this.target;

        Objects.toString(activityResult);
        User currentUser = AppCache.instance.getCurrentUser();

        // The call restarts only when the result is RESULT_OK, the delegate exists, a current user
        // is cached and that user's credits are at least CreditsConfig.minCredits(); e.g. 4
        // credits against a minimum of 5 makes the activity finish.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activity1.delegate != null
                && currentUser != null && !(currentUser.getCredits()
                < CreditsConfig.minCredits())) {
            VideoRouletteSession session = activity1.delegate;
            // Each session flag write is followed by its own notifyPropertyChanged, so bound views
            // see the reset state before startCall.
            session.pollingStopped = false;
            session.notifyPropertyChanged(256);

            activity1.delegate.setStartRequested(false);

            session = activity1.delegate;
            session.isPaused = false;
            session.notifyPropertyChanged(12);

            session = activity1.delegate;
            session.wasAnswered.set(false);
            session.notifyPropertyChanged(202);

            activity1.delegate.setReleased(false);

            if (activity1.cameraHelper != null) {
                activity1.cameraHelper.h();
            }

            VideoCallBinding videoCallInfo = activity1.binding;

            // Overlay and progress views are cleared and video is disabled only when a binding
            // exists; the analytics event and startCall run in either case.
            if (videoCallInfo != null) {
                videoCallInfo.overlayCard.removeAllViews();
                activity1.binding.progressLayout.removeAllViews();

                session = activity1.delegate;
                session.isVideoEnabled = false;
                session.notifyPropertyChanged(258);
            }

            Analytics.logEvent(activity1, AppEvent.VIDEOCALL_OUTGOING);

            activity1.delegate.startCall();
            return;
        }

        activity1.finish();
    }

    /**
     * Returns null for a missing, empty or malformed value and logs a warning only when it is
     * malformed; e.g. "[\"a\",1]" gives a two-element array.
     */
    public JSONArray getJsonArrayParam(String key) {
        JSONArray value = null;
        String stringValue = getRawParam(key);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                value = new JSONArray(stringValue);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + stringValue + ", falling back to default");
            }
        }
        return value;
    }

    /**
     * Dismisses and closes the event, records that the rate prompt no longer needs to show, then
     * finishes the RateAppNewActivity that owns the DialogAction target.
     */
    public void onDismissed(DismissibleEvent messageEvent) {
        messageEvent.dismiss();
        messageEvent.close();

        AppCache.instance.setNeedShowRate(false);
        ((RateAppNewActivity) ((DialogAction) this.target).owner).finish();
    }

    /**
     * A transport failure is emitted as a Result.error value through onNext rather than onError,
     * so it does not end the emitter's stream.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        ((Emitter) this.target).onNext(Result.error(error));
    }

    /**
     * A 2xx response emits its body; any other status is wrapped in an HttpException and emitted
     * as Result.error, also through onNext.
     */
    @Override
    public void onResponse(Call call, Response response) {
        boolean isSuccess = response.isSuccessful();
        Emitter emitter = (Emitter) this.target;
        if (isSuccess) {
            emitter.onNext(response.body());
        } else {
            HttpException httpException = new HttpException(response);
            emitter.onNext(Result.error(httpException));
        }
    }

    /**
     * Parses MP4-boxed WebVTT sample data in data[offset, offset + length), using the AmfInput
     * target as a reusable reader. Each top-level box starts with an 8-byte header (size, type);
     * only boxes of the tested type are read for cues and the rest are skipped by their size.
     * Every cue found goes to output as one TimedCues whose two times are both Long.MIN_VALUE + 1.
     */
    @Override
    public void feed(byte[] data, int offset, int length, DecodeOptions outputOptions, ResultSink output) {
        AmfInput amfInput = (AmfInput) this.target;
        // The limit is offset + length because reading starts at offset, not at 0.
        amfInput.setData(length + offset, data);
        amfInput.setPosition(offset);

        ArrayList arrayList = new ArrayList();
        while (amfInput.bytesLeft() > 0) {
            CheckAndJsonUtils.check("Incomplete Mp4Webvtt Top Level box header found.",
                    amfInput.bytesLeft() >= 8);
            int boxSize = amfInput.readInt();
            int boxType = amfInput.readInt();
            CharSequence charSequence = null;
            CueBuilder styledText = null;
            if (boxType == 1987343459) {
                // Child boxes are read until the parent payload (its size minus the 8-byte header)
                // is used up; e.g. a 40-byte cue box leaves 32 bytes for its children.
                for (int remainingCueBoxBytes = boxSize - 8; remainingCueBoxBytes > 0; ) {
                    CheckAndJsonUtils.check("Incomplete vtt cue box header found.",
                            remainingCueBoxBytes >= 8);
                    boxSize = amfInput.readInt();
                    int boxType2 = amfInput.readInt();
                    int payloadSize = boxSize - 8;

                    // The payload is decoded as UTF-8 in place, then skipBytes moves past it.
                    String cueText = new String(amfInput.data, amfInput.position,
                            payloadSize, StandardCharsets.UTF_8);
                    amfInput.skipBytes(payloadSize);
                    remainingCueBoxBytes = (remainingCueBoxBytes - 8) - payloadSize;
                    // One child type gives settings parsed by VttCueParser.parseCue and another
                    // gives the cue text; if a type appears more than once, the last one wins.
                    if (boxType2 == 1937011815) {
                        CueSettingsBuilder storedCue = new CueSettingsBuilder();
                        VttCueParser.parseCue(cueText, storedCue);
                        styledText = storedCue.build();
                    } else if (boxType2 == 1885436268) {
                        charSequence = VttCueParser.parseText(null, cueText.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no text child still produces a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                if (styledText != null) {
                    // Text alignment taken from the settings is cleared before the cue is built.
                    styledText.text = charSequence;
                    styledText.textAlignment = null;
                    arrayList.add(styledText.build());
                } else {
                    CueSettingsBuilder settings = new CueSettingsBuilder();
                    settings.text = charSequence;

                    Cue cue = settings.build().build();
                    arrayList.add(cue);
                }
            } else {
                int payloadSize = boxSize - 8;
                amfInput.skipBytes(payloadSize);
            }
        }
        output.deliver(new TimedCues(-9223372036854775807L, -9223372036854775807L, arrayList));
    }

    @Override
    public void onError(Throwable error) {
        if (this.kind == 27) {
            onUploadError(error);
            return;
        }
        StreamObserver observer = (StreamObserver) this.target;
        // the error is replaced by a TokenCacheHolder value followed by completion
        try {
            observer.onNext(new TokenCacheHolder(0));
        } catch (Throwable failure) {
            try {
                observer.onError(failure);
            } catch (Throwable secondFailure) {
                Exceptions.throwIfFatal(secondFailure);
                CheckAndJsonUtils.report(new CompositeException(failure, secondFailure));
            }
            return;
        }
        observer.onComplete();
    }

    /**
     * Kind 10 stores only the uuid; i, data and uuids are not kept.
     */
    public ViewHolderRef(UUID uuid, int i, byte[] data, UUID[] uuids) {
        this.kind = 10;
        this.target = uuid;
    }

    /**
     * Returns the value for the key; a missing "gcm.n." key falls back to its
     * "gcm.notification." form.
     */
    public String getRawParam(String key) {
        Bundle bundle = (Bundle) target;
        if (!bundle.containsKey(key)) {
            String replacedKey = key;
            String notificationKey = replacedKey;
            if (key.startsWith("gcm.n.")) {
                if (!replacedKey.startsWith("gcm.n.")) {
                    notificationKey = replacedKey;
                } else {
                    notificationKey = replacedKey.replace("gcm.n.", "gcm.notification.");
                }
            }
            // e.g. with "gcm.n.title" absent and "gcm.notification.title" present, the latter's
            // value is returned; when neither exists, getString on the original key returns null.
            if (bundle.containsKey(notificationKey)) {
                key = notificationKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Resolves in order: the literal value under key; otherwise a string resource in packageName
     * named by key + "_loc_key", formatted with the strings from key + "_loc_args" when that JSON
     * array is present. Returns null when there is neither a literal nor a resource name, when the
     * resource id is 0, or when formatting runs out of arguments.
     */
    public String getLocalizedMessage(Resources resources, String packageName, String key) {
        String message = getRawParam(key);
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        String messageKey = getRawParam(key + "_loc_key");
        if (TextUtils.isEmpty(messageKey)) {
            return null;
        }
        int resourceId = resources.getIdentifier(messageKey, "string", packageName);
        if (resourceId == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray arr = getJsonArrayParam(key + "_loc_args");
        String[] args = null;
        if (arr != null) {
            int length = arr.length();
            String[] tmp = new String[length];
            // optString turns each element into text, e.g. [3, "x"] becomes {"3", "x"}.
            for (int i = 0; i < length; i++) {
                tmp[i] = arr.optString(i);
            }
            args = tmp;
        }
        if (args == null) {
            return resources.getString(resourceId);
        }
        try {
            // MissingFormatArgumentException happens when the format has more placeholders than
            // args, e.g. "%1$s %2$s" with one argument; it is logged and null is returned.
            return resources.getString(resourceId, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Inverse-binding listener: kind 4 copies the description field's text into the view model's
     * text holder when both exist; every other kind copies the chat input text into the session's
     * pendingText and notifies bound views.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 4:
                MeetAboutMainBinding meetAboutMainBinding = (MeetAboutMainBinding) this.target;
                String descr = TextViewUtils.textOf(meetAboutMainBinding.etMeetDescription);
                DescribeMeetViewModel vm = meetAboutMainBinding.getModel();
                if (vm != null) {
                    BindableValue message = vm.getTextMeetDescription();
                    if (message != null) {
                        message.setValue(descr);
                    }
                }
                break;
            default:
                VideoChatBinding chatBinding = (VideoChatBinding) this.target;
                String descr2 = TextViewUtils.textOf(chatBinding.messageInput);
                VideoRouletteSession session = chatBinding.viewModel;
                if (session != null) {
                    session.pendingText = descr2;
                    session.notifyPropertyChanged(175);
                }
                break;
        }
    }


    /**
     * Applies an unsigned-integer element with id i and value j to the MkvExtractor target. Track
     * properties pass through requireTrack first; a few ids set extractor-wide timing, segment,
     * cue and block values; unsupported header or encoding values throw; unknown ids are ignored.
     */
    public void readIntegerElement(int i, long j) throws ParserException {
        MkvExtractor extractor = (MkvExtractor) this.target;
        switch (i) {
            case 131:
                extractor.requireTrack(i);
                extractor.currentTrack.trackType = (int) j;
                return;
            case 136:
                extractor.requireTrack(i);
                extractor.currentTrack.defaultFlag = j == 1;
                return;
            case 155:
                extractor.pendingTimeUs = extractor.scaleTimestamp(j);
                return;
            case 159:
                extractor.requireTrack(i);
                extractor.currentTrack.channels = (int) j;
                return;
            case 176:
                extractor.requireTrack(i);
                extractor.currentTrack.width = (int) j;
                return;
            case 179:
                extractor.requireLevel(i);
                // Appends the scaled time to cues; id 241 adds the matching position to
                // cuePositions.
                extractor.cues.add(extractor.scaleTimestamp(j));
                return;
            case 186:
                extractor.requireTrack(i);
                extractor.currentTrack.height = (int) j;
                return;
            case 215:
                extractor.requireTrack(i);
                extractor.currentTrack.trackNumber = (int) j;
                return;
            case 231:
                extractor.clusterTimeUs = extractor.scaleTimestamp(j);
                return;
            case 238:
                extractor.blockType = (int) j;
                return;
            case 241:
                // A position is kept only while clusterSeen is false, and the flag is set
                // afterwards, so later 241 values are dropped while it stays true.
                if (!extractor.clusterSeen) {
                    extractor.requireLevel(i);
                    extractor.cuePositions.add(j);
                    extractor.clusterSeen = true;
                    return;
                }
                return;
            case 251:
                extractor.seenTracks = true;
                return;
            case 16871:
                extractor.requireTrack(i);
                extractor.currentTrack.fourcc = (int) j;
                return;
            case 16980:
                // Unsupported values of these header and encoding elements abort parsing with a ParserException
                // rather than being ignored.
                if (j != 3) {
                    throw ParserException.createForMalformedContainer("ContentCompAlgo " + j + " not supported", null);
                }
                return;
            case 17029:
                if (j < 1 || j > 2) {
                    throw ParserException.createForMalformedContainer("DocTypeReadVersion " + j + " not supported", null);
                }
                return;
            case 17143:
                if (j != 1) {
                    throw ParserException.createForMalformedContainer("EBMLReadVersion " + j + " not supported", null);
                }
                return;
            case 18401:
                if (j != 5) {
                    throw ParserException.createForMalformedContainer("ContentEncAlgo " + j + " not supported", null);
                }
                return;
            case 18408:
                if (j != 1) {
                    throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + j + " not supported", null);
                }
                return;
            case 20529:
                if (j != 0) {
                    throw ParserException.createForMalformedContainer("ContentEncodingOrder " + j + " not supported", null);
                }
                return;
            case 20530:
                if (j != 1) {
                    throw ParserException.createForMalformedContainer("ContentEncodingScope " + j + " not supported", null);
                }
                return;
            case 21420:
                // The end is absolute: segmentStart plus the size read here.
                extractor.segmentEnd = j + extractor.segmentStart;
                return;
            case 21432:
                // Stored codes are remapped: 0, 1, 3 and 15 become 0, 2, 1 and 3; any other value
                // leaves compression unchanged.
                int compression = (int) j;
                extractor.requireTrack(i);
                if (compression == 0) {
                    extractor.currentTrack.compression = 0;
                    return;
                } else if (compression == 1) {
                    extractor.currentTrack.compression = 2;
                    return;
                } else if (compression == 3) {
                    extractor.currentTrack.compression = 1;
                    return;
                } else if (compression == 15) {
                    extractor.currentTrack.compression = 3;
                    return;
                } else {
                    return;
                }
            case 21680:
                extractor.requireTrack(i);
                extractor.currentTrack.displayWidth = (int) j;
                return;
            case 21682:
                extractor.requireTrack(i);
                extractor.currentTrack.displayHeight = (int) j;
                return;
            case 21690:
                extractor.requireTrack(i);
                extractor.currentTrack.displayUnit = (int) j;
                return;
            case 21930:
                extractor.requireTrack(i);
                extractor.currentTrack.interlaced = j == 1;
                return;
            case 21938:
                extractor.requireTrack(i);
                extractor.currentTrack.hasColorInfo = true;
                extractor.currentTrack.colorSpace = (int) j;
                return;
            case 21998:
                extractor.requireTrack(i);
                extractor.currentTrack.rotation = (int) j;
                return;
            case 22186:
                extractor.requireTrack(i);
                extractor.currentTrack.codecDelayNs = j;
                return;
            case 22203:
                extractor.requireTrack(i);
                extractor.currentTrack.seekPreRollNs = j;
                return;
            case 25188:
                extractor.requireTrack(i);
                extractor.currentTrack.stereoMode = (int) j;
                return;
            case 30114:
                extractor.pendingLong = j;
                return;
            case 30321:
                int projection = (int) j;
                extractor.requireTrack(i);
                // Only values 0 to 3 are stored, and they are stored unchanged; any other value is
                // ignored.
                if (projection == 0) {
                    extractor.currentTrack.projectionType = 0;
                    return;
                } else if (projection == 1) {
                    extractor.currentTrack.projectionType = 1;
                    return;
                } else if (projection == 2) {
                    extractor.currentTrack.projectionType = 2;
                    return;
                } else if (projection == 3) {
                    extractor.currentTrack.projectionType = 3;
                    return;
                } else {
                    return;
                }
            case 2352003:
                extractor.requireTrack(i);
                // readElement uses this to space the times of frames inside one laced block.
                extractor.currentTrack.defaultDuration = (int) j;
                return;
            case 2807729:
                extractor.duration = j;
                return;
            default:
                switch (i) {
                    case 21945:
                        extractor.requireTrack(i);
                        int range = (int) j;
                        // The two codes are swapped, 1 becoming 2 and 2 becoming 1; any other
                        // value leaves colorRange unchanged.
                        if (range == 1) {
                            extractor.currentTrack.colorRange = 2;
                            return;
                        } else if (range == 2) {
                            extractor.currentTrack.colorRange = 1;
                            return;
                        } else {
                            return;
                        }
                    case 21946: {
                        extractor.requireTrack(i);
                        int transfer = ColorInfo.isoTransferCharacteristicsToColorTransfer((int) j);
                        // ColorInfo returns -1 for a code it cannot map, and such a result is not
                        // stored.
                        if (transfer != -1) {
                            extractor.currentTrack.colorTransfer = transfer;
                            return;
                        }
                        return;
                    }
                    case 21947: {
                        extractor.requireTrack(i);
                        // hasColorInfo is set even when the primaries code has no mapping.
                        extractor.currentTrack.hasColorInfo = true;
                        int primaries = ColorInfo.isoColorPrimariesToColorSpace((int) j);
                        if (primaries != -1) {
                            extractor.currentTrack.colorPrimaries = primaries;
                            return;
                        }
                        return;
                    }
                    case 21948:
                        extractor.requireTrack(i);
                        extractor.currentTrack.maxCll = (int) j;
                        return;
                    case 21949:
                        extractor.requireTrack(i);
                        extractor.currentTrack.maxFall = (int) j;
                        return;
                    default:
                        return;
                }
        }
    }

    public ViewHolderRef(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 24 picks the StateBuilder by SDK level (30 and above, 29, below 29); submitRequest and
     * getState then delegate to it.
     */
    public ViewHolderRef(ViewState state) {
        this.kind = 24;
        int v = Build.VERSION.SDK_INT;
        if (v >= 30) {
            this.target = new StateBuilderApi30(state);
        } else if (v >= 29) {
            this.target = new StateBuilderApi29(state);
        } else {
            this.target = new StateBuilderBase(state);
        }
    }

    /**
     * Kind 23 ignores owner and starts with an AtomicInteger at 0.
     */
    public ViewHolderRef(Object owner) {
        this.kind = 23;
        this.target = new AtomicInteger(0);
    }

    /**
     * Kind 5 gets an empty AmfInput that feed reuses as its reader, kind 18 an ll1 built with 0,
     * and any other kind a new HashSet.
     */
    public ViewHolderRef(int i) {
        this.kind = i;
        switch (this.kind) {
            case 5:
                this.target = new AmfInput();
                return;
            case 18:
                this.target = new ll1(0);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Logs every error, but only a non-cancellation error sends GOOGLE_AUTH_ERROR with error_msg
     * and is_cancelled "false"; a cancellation logs the message without any analytics event.
     */
    public void onGoogleSignInError(Object result) {
        GetCredentialException error = (GetCredentialException) result;
        RegMasterGoogleAuthActivity activity = (RegMasterGoogleAuthActivity) this.target;
        Bundle params = new Bundle();
        params.putString("error_msg", error.getMessage());
        if (error instanceof GetCredentialCancellationException) {
            AppMessageLogger.error(error.getMessage());
            params.putString("is_cancelled", "true");
        } else {
            error.toString();
            AppMessageLogger.error("SignIn error: " + error);
            params.putString("is_cancelled", "false");
            Analytics.logEventWithParams(activity, AppEvent.GOOGLE_AUTH_ERROR, params);
        }
    }
}
