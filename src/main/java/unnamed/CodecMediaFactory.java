/*
 * Gathers unrelated helpers behind one class: MediaCodec creation and configuration, metadata
 * decoder selection by MIME type, a sample source that is always at its end, and Bundle and JSON
 * builders for app events, profiles and parcelled data. The class keeps no fields, so the five
 * shared instances and both constructors differ only by identity. Identity matters where
 * ExceptionGuard records crashed objects: buildEventBundle checks the class, while
 * buildCustomEvents checks the instance, always primary when called from buildEventBundle.
 * Failures in the event builders are reported to ExceptionGuard and turned into null results
 * rather than thrown.
 */
package unnamed;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CodecMediaFactory implements CloseAction,MenuItemListener,SampleSource,MetadataDecoderProvider,CodecAdapterFactory,ErrorCallback,FlagSupplier,ComponentCreator {

	/**
	 * Five stateless shared instances; buildEventBundle always uses primary, so that instance's
	 * crash record controls custom event building.
	 */
	public static final CodecMediaFactory primary = new CodecMediaFactory();
	
	public static final CodecMediaFactory secondary = new CodecMediaFactory();
	
	public static final CodecMediaFactory tertiary = new CodecMediaFactory();
	
	public static final CodecMediaFactory quaternary = new CodecMediaFactory();
	
	public static final CodecMediaFactory quinary = new CodecMediaFactory();
	
	/**
	 * Both arguments are ignored; the instance is the same as one made with the no-argument
	 * constructor.
	 */
	public CodecMediaFactory(ScopeToken scopeToken, ScopeConfig config) {
		
	}
	
	public CodecMediaFactory() {
		
	}
	
	@Override
	public final Object getBooleanFlag() {
		return (Boolean) FlagValues.enabledFlag.get();
	}

	/**
	 * Builds the event bundle for the given event type; returns null when the
	 * custom events filter down to nothing or when building fails.
	 */
	public final static Bundle buildEventBundle(int eventType, String appId, List<?> events) {
		// Once the class is recorded as crashed, every call returns null without doing any work.
		if (ExceptionGuard.crashedObjects.contains(CodecMediaFactory.class)) {
			return null;
		} else {
			try {
				// Type 0 and any type above 2 raise a NullPointerException via throw null, which
				// the catch below reports before returning null. Type 1 gives a MOBILE_APP_INSTALL
				// bundle; type 2 gives a CUSTOM_APP_EVENTS bundle with a custom_events entry.
				if (eventType == 0) {
					throw null;
				} else {
					Bundle bundle = new Bundle();
					String eventName = null;
					if (eventType != 1) {
						if (eventType == 2) {
							eventName = "CUSTOM_APP_EVENTS";
						} else {
							throw null;
						}
					} else {
						eventName = "MOBILE_APP_INSTALL";
					}
					bundle.putString("event", eventName);
					bundle.putString("app_id", appId);
					if (2 == eventType) {
						JSONArray customEvents = primary.buildCustomEvents(appId, events);
						// A null array from buildCustomEvents makes length() throw, which also
						// ends in the catch and a null result.
						if (customEvents.length() != 0) {
							bundle.putString("custom_events", customEvents.toString());
						} else {
							return null;
						}
					}
					
					return bundle;
				}
			} catch (Throwable e) {
				ExceptionGuard.handleThrowable(CodecMediaFactory.class, e);
				return null;
			}
		}
	}
	
	/**
	 * Reads the calendar item style attributes of {@code styleResId} and checks
	 * that its insets are not negative.
	 */
	public static CodecMediaFactory fromStyleResource(Context context, int styleResId) {
		ArgumentChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
		TypedArray attributes = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
		int left = attributes.getDimensionPixelOffset(0, 0);
		int top = attributes.getDimensionPixelOffset(2, 0);
		int right = attributes.getDimensionPixelOffset(1, 0);
		int bottom = attributes.getDimensionPixelOffset(3, 0);
		Rect insets = new Rect(left, top, right, bottom);
		MaterialResources.getColorStateList(context, attributes, 4);
		MaterialResources.getColorStateList(context, attributes, 9);
		MaterialResources.getColorStateList(context, attributes, 7);
		attributes.getDimensionPixelSize(8, 0);
		ShapeAppearanceModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0)).build();
		// The typed array is recycled only after its last read; the inset checks that follow use
		// the Rect copy.
		attributes.recycle();
		CodecMediaFactory style = new CodecMediaFactory();
		ArgumentChecks.checkNonNegative(insets.left);
		ArgumentChecks.checkNonNegative(insets.top);
		ArgumentChecks.checkNonNegative(insets.right);
		ArgumentChecks.checkNonNegative(insets.bottom);
		return style;
	}

	/**
	 * Creates the codec by the name in the configuration's codec info and wraps creation in a
	 * trace section named "createCodec:" plus that name.
	 */
	public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
		String name = ((FilterRule)configuration.codecInfo).name;
		Trace.beginSection("createCodec:" + name);
		MediaCodec codec = MediaCodec.createByCodecName(name);
		Trace.endSection();
		return codec;
	}

	/**
	 * Converts each item to a Bundle in list order, stores the list under "c" and extraValue under
	 * "d", then marshals the wrapper Bundle to bytes and recycles the Parcel afterwards.
	 */
	public static byte[] marshallBundles(AbstractImmutableList bundles, long extraValue) {
		BundleConverter converter = new BundleConverter(8);
		ArrayList<Bundle> list = new ArrayList<>(bundles.size());
		int size = bundles.size();
		int index = 0;
		while (index < size) {
			Object item = bundles.get(index);
			index++;
			list.add((Bundle) converter.transform(item));
		}
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("c", list);
		bundle.putLong("d", extraValue);
		Parcel parcel = Parcel.obtain();
		parcel.writeBundle(bundle);
		byte[] bytes = parcel.marshall();
		parcel.recycle();
		return bytes;
	}

	public static void applyProfileJson(JSONObject json) {
		String id;
		if (json != null) {
			id = json.optString("id");
		} else {
			id = null;
		}
		// The id is null only when no JSON was given; in that case a warning is logged and the
		// current profile is left unchanged.
		if (id == null) {
			Log.w("hn3", "No user ID returned on Me request");
			return;
		}
		String link = json.optString("link");
		// The picture URI is parsed only when the key is present, because the fallback here is
		// null.
		String pictureUri = json.optString("profile_picture", null);
		UserProfile profile = new UserProfile(id, json.optString("first_name"), json.optString("middle_name"),
				json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null,
				pictureUri != null ? Uri.parse(pictureUri) : null);
		ProfileStore.holder.getInstance().setCurrentProfile(profile, true);
	}

	@Override
	public void onError3(Exception e) {
		Log.e("AssetPackManager", String.format("Could not sync active asset packs. %s", e));
	}
	
	@Override
	public boolean onMenuOpened(ContextMenuBuilder menu) {
		return false;
	}

	@Override
	public void maybeThrowError() {
		
	}

	@Override
	public boolean isReady() {
		return true;
	}

	// Always reports the end of the stream.
	@Override
	public int readData(ActionCallback formatHolder, DecoderBuffer buffer, int readFlags) {
		buffer.flags = 4;
		return -4;
	}

	@Override
	public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
		MediaCodec codec = null;
		try {
			codec = createCodec(configuration);
			Trace.beginSection("configureCodec");
			Surface surface = (Surface) configuration.surface;
			// Flag 8 lets the codec be configured without an output surface on API 35 and later.
			int flags = surface == null && ((FilterRule) configuration.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? 8 : 0;
			codec.configure((MediaFormat) configuration.format, surface, (MediaCrypto) configuration.crypto, flags);
			Trace.endSection();
			Trace.beginSection("startCodec");
			codec.start();
			Trace.endSection();
			return new DirectCodecAdapter(codec, (ActionCallback) configuration.callback);
		} catch (IOException | RuntimeException e) {
			if (codec != null) {
				codec.release();
			}
			throw e;
		}
	}

	@Override
	public int skipData(long positionUs) {
		return 0;
	}

	@Override
	public void onPanelClosed(ContextMenuBuilder menu, boolean allMenusAreClosing) {

	}
	
	/**
	 * Returns null when this instance is recorded as crashed or when building throws. Filtering
	 * runs on a copy of the list, so the caller's list is never handed to EventFilter.
	 */
	public JSONArray buildCustomEvents(String appId, List events) {
		Set crashingObjects = ExceptionGuard.crashedObjects;
		if (crashingObjects.contains(this)) {
			return null;
		} else {
			try {
				JSONArray result = new JSONArray();
				List copy = new ArrayList(events);
				EventFilter.process(copy);
				boolean implicitLoggingEnabled;

				// Implicit logging defaults to false; a failure while reading settings is reported
				// but does not stop building the array.
				if (!crashingObjects.contains(this)) {
					implicitLoggingEnabled = false;

					try {
						AppSettings settings = AppSettingsManager.querySettings(appId, false);
						if (settings != null) {
							implicitLoggingEnabled = settings.implicitLoggingEnabled;
						}
					} catch (Throwable e) {
						ExceptionGuard.handleThrowable(this, e);
					}
				} else {
					implicitLoggingEnabled = false;
				}

				Iterator iterator = copy.iterator();

				while (iterator.hasNext()) {
					LoggedEvent event = (LoggedEvent)iterator.next();
					// Explicit events are always kept, and implicit ones only when settings enable
					// them. For example, with the setting off, a list of two explicit events and
					// one implicit event yields two entries.
					if (!event.implicit || event.implicit && implicitLoggingEnabled) {
						result.put(event.json);
					}
				}

				return result;
			} catch (Throwable e) {
				ExceptionGuard.handleThrowable(this, e);
				return null;
			}
		}
	}

	@Override
	public Object closeSource(Object source) {
		((ResponseBodyBase)source).close();
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public Object provideContext(ComponentSource container) {
		return new ContextComponent((Context)container.get(Context.class));
	}

	/**
	 * Maps five metadata MIME types to decoders. A null or unknown type passes an error message to
	 * ThrowHelpers.fail, and null is returned if that call comes back.
	 */
	public ByteBufferDecoder createMetadataDecoder(StreamFormat format) {
		String mimeType = format.sampleMimeType;
		if (mimeType != null) {
			switch (mimeType) {
				case "application/vnd.dvb.ait":
					return new BoxDecoder(0);
				case "application/x-icy":
					return new IcyMetadataParser();
				case "application/id3":
					return new Id3TagDecoder(null);
				case "application/x-emsg":
					return new BoxDecoder(1);
				case "application/x-scte35":
					return new SpliceDecoder();
			}
		}

		ThrowHelpers.fail(Analytics.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
		return null;
	}

	/**
	 * Accepts exactly the five MIME types that createMetadataDecoder handles, so the two must
	 * change together.
	 */
	public boolean isMetadataSupported(StreamFormat format) {
		String mimeType = format.sampleMimeType;
		return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
	}
}
