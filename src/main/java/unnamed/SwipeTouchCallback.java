/*
 * Serves several unrelated roles through shared fields: kind names the role, size holds a count,
 * id, state or cached limit, and data holds the backing object. Roles include a growable long
 * list, a char buffer, a session-file cleaner, a billing override request, a bottom-sheet command,
 * a variable-length integer reader and RecyclerView swipe handling. Methods cast data directly, so
 * one that does not match the constructor's setup can throw ClassCastException.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ItemDatesBinding;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesMeetingsAdapter;
import com.tellavan.dating.ui.view.swipelayoutmanager.SwipeLayoutManager;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class SwipeTouchCallback implements androidx.core.view.accessibility.AccessibilityViewCommand, SwipeDelegate, SwipeCallback {
	public static final ScrollInterpolator dragDurationInterpolator = new ScrollInterpolator(0);
	public static final ScrollInterpolator dragScrollInterpolator = new ScrollInterpolator(1);
	public int kind;
	public int size;
	public Object data;

	public SwipeTouchCallback(int size) {
		this.kind = 3;
		this.data = new long[size];
	}

	/**
	 * size -1 marks the per-frame scroll limit as unread until interpolateScrollAmount loads it.
	 */
	public SwipeTouchCallback(TutorialListener listener) {
		this.kind = 0;
		this.size = -1;
		this.data = listener;
	}

	public SwipeTouchCallback(boolean appStorageEnabled, boolean crashlyticsEnabled, boolean performanceEnabled) {
		this.kind = 4;
		this.size = (appStorageEnabled || crashlyticsEnabled || performanceEnabled) ? 1 : 0;
	}

	/**
	 * The byte only selects this overload; kinds 3, 5 and 7 get preset fields, others keep
	 * defaults.
	 */
	public SwipeTouchCallback(int kind, byte ignored) {
		this.kind = kind;
		switch (kind) {
			case 3:
				this.data = new long[32];
				return;
			case 5:
				this.size = 255;
				this.data = null;
				return;
			case 7:
				this.data = new AmfInput(8);
				return;
			default:
				return;
		}
	}

	public SwipeTouchCallback(int kind, int size, Object data) {
		this.kind = kind;
		this.data = data;
		this.size = size;
	}

	// Maps the relative (start/end) direction bits to absolute (left/right) ones.
	public static int reverseDirectionFlags(int flags, int layoutDirection) {
		// 0x303030 picks bits 16 and 32 in each of the low three bytes; left-to-right shifts them
		// by 2 to 4 and 8.
		int horizontalMask = flags & 0x303030;
		if (horizontalMask == 0) return flags;
		int newFlags = flags & ~horizontalMask;
		if (layoutDirection == 0) {
			newFlags |= horizontalMask >> 2;
		} else {
			// Right-to-left swaps them: a shift by 1 turns 16 into 8, which is kept, and 32 into
			// 16, still masked, which shifts on to 4; so 16 gives 8 and 32 gives 4.
			int reversedFlags = horizontalMask >> 1;
			newFlags |= reversedFlags & ~0x303030;
			newFlags |= (reversedFlags & 0x303030) >> 2;
		}
		return newFlags;
	}

	// Maps the absolute (left/right) direction bits to relative (start/end) ones.
	public static int forwardDirectionFlags(int flags, int layoutDirection) {
		// 0xc0c0c picks bits 4 and 8; left-to-right shifts them by 2 to 16 and 32.
		int absoluteStartMask = flags & 0xc0c0c;
		if (absoluteStartMask == 0) return flags;
		int newFlags = flags & ~absoluteStartMask;
		if (layoutDirection == 0) {
			newFlags |= absoluteStartMask << 2;
		} else {
			// Right-to-left: 8 shifts to 16 and stays, 4 shifts to 8, still masked, then to 32; so
			// 4 gives 32 and 8 gives 16.
			int reversedFlags = absoluteStartMask << 1;
			newFlags |= reversedFlags & ~0xc0c0c;
			newFlags |= (reversedFlags & 0xc0c0c) << 2;
		}
		return newFlags;
	}

	@Override
	public String requestBillingOverride(BillingCallback callback) {
		// size is the request type: 2 to 6 each name one operation and any other value the product
		// details query.
		LegacyBillingClientWrapper client = (LegacyBillingClientWrapper) this.data;
		int i = this.size;
		try {
			// A missing service throws inside the try, so it takes the same logging and callback
			// path as a failed call.
			if (client.billingOverrideService == null) {
				throw null;
			}
			ServiceHandle service = client.billingOverrideService;
			String packageName = client.context.getPackageName();
			String str;
			if (i == 2) {
				str = "LAUNCH_BILLING_FLOW";
			} else if (i == 3) {
				str = "ACKNOWLEDGE_PURCHASE";
			} else if (i == 4) {
				str = "CONSUME_ASYNC";
			} else if (i != 5) {
				str = i != 6 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION";
			} else {
				str = "IS_FEATURE_SUPPORTED";
			}

			BillingOverrideStub stub = new BillingOverrideStub(callback);
			ServiceProxy proxy = (ServiceProxy) service;
			Parcel parcel = proxy.obtainParcel();
			parcel.writeString(packageName);
			parcel.writeString(str);
			parcel.writeStrongBinder(stub);
			try {
				// Flag 1 is the Binder one-way flag, so the call does not wait and no reply parcel
				// is passed.
				proxy.remote.transact(1, parcel, null, 1);
			} finally {
				parcel.recycle();
			}
		} catch (Exception e) {
			client.logBillingError(95, 28, BillingResults.overrideError);
			BillingLogger.i("BillingClientTesting", "An error occurred while retrieving billing override.", e);
			callback.onResult(0);
		}
		return "billingOverrideService.getBillingOverride";
	}

	@Override
	public Object deleteSessionFiles() {
		ExtractorSessionStoreView store = (ExtractorSessionStoreView) this.data;
		int i = this.size;
		SessionEntry session = store.getSession(i);
		SessionStorage storage = store.storage;
		int sessionId = session.sessionId;
		SessionInfo info = session.info;
		int status = info.status;
		long version = info.version;
		String packageName = info.packageName;
		// Statuses 4, 5 and 6 count as terminal; any other throws with the id.
		if (status == 5 || status == 6 || status == 4) {
			if (storage.primaryDir(version, sessionId, packageName).exists()) {
				SessionStorage.deleteFile(storage.primaryDir(version, sessionId, packageName));
			}
			// Status 4 loses only the primary directory; 5 and 6 lose the secondary too.
			if (info.status == 5 || info.status == 6) {
				if (storage.secondaryDir(version, sessionId, packageName).exists()) {
					SessionStorage.deleteFile(storage.secondaryDir(version, sessionId, packageName));
				}
			}
			return null;
		}
		throw new InvalidSessionStateException(String.format("Could not safely delete session %d because it is not in a terminal state.", i), i);
	}

	/**
	 * Doubles when full, e.g. 32 values in 32 slots grow to 64 before slot 32 is written.
	 */
	public void addLong(long element) {
		int i = this.size;
		long[] jArr = (long[]) this.data;
		if (i == jArr.length) {
			jArr = Arrays.copyOf(jArr, i * 2);
			this.data = jArr;
		}
		int i2 = this.size;
		this.size = i2 + 1;
		jArr[i2] = element;
	}

	/**
	 * Grows once to the larger of double the length and the total, e.g. 32 slots holding 30 plus
	 * 40 values become 70.
	 */
	public void addAllLongs(long[] elements) {
		int length = elements.length + this.size;
		long[] jArr = (long[]) this.data;
		if (length > jArr.length) {
			this.data = Arrays.copyOf(jArr, Math.max(jArr.length * 2, length));
		}
		System.arraycopy(elements, 0, (long[]) this.data, this.size, elements.length);
		this.size = length;
	}

	/**
	 * Undoes onChildDraw: restores the saved elevation and clears the tag so the next drag saves
	 * it anew.
	 */
	public void clearView(RecyclerView.ViewHolder holder) {
		View view = holder.itemView;
		Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
		if (tag instanceof Float) {
			float floatValue = (Float) tag;
			WeakHashMap weakHashMap = ViewTags.viewMap;
			ViewCompat.setElevation(view, floatValue);
		}
		view.setTag(R.id.item_touch_helper_previous_elevation, null);
		view.setTranslationX(0.0f);
		view.setTranslationY(0.0f);
		view.setRotation(0.0f);
		view.setScaleX(1.0f);
		view.setScaleY(1.0f);

		if (holder instanceof DatesMeetingsAdapter.MeetingViewHolder) {
			ItemDatesBinding vh = ((DatesMeetingsAdapter.MeetingViewHolder) holder).itemBinding;
			vh.llSwipeBackground.setVisibility(View.GONE);
			vh.llSwipeBackground.setAlpha(0);
		}
	}

	@Override
	public boolean perform(View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
		((BottomSheetBehavior) this.data).setState(this.size);
		return true;
	}

    /**
     * Grows when the length does not exceed i + i2, to at least twice i; e.g. length 16, i 10, i2
     * 8 gives 20.
     */
    public void ensureCharCapacity(int i, int i2) {
        int i3 = i2 + i;
        char[] cArr = (char[]) this.data;
        if (cArr.length <= i3) {
            int length = i * 2;
            if (i3 < length) {
                i3 = length;
            }
            this.data = Arrays.copyOf(cArr, i3);
        }
    }

    public long getLong(int index) {
        if (index >= 0 && index < this.size) {
            return ((long[]) this.data)[index];
        }
        StringBuilder m = ErrorFactory.newBuilder(index, "Invalid index ", ", size is ");
        ThrowingDispatcher.throwIndexOutOfBounds(this.size, m);
        return 0L;
    }

	public int getPhotoVerifiedCode() {
		User user = AppCache.instance.getCurrentUser();
		if(user == null || !user.isCorrectPhoto())
			return 0;
		else
			return 3084;
	}

	public boolean hasSource() {
		return (SourceHolder) this.data != null;
	}

	/**
	 * Per-frame scroll for a view past the list edge: the cached limit is scaled by an overshoot
	 * factor and a time factor.
	 */
	public int interpolateScrollAmount(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long timeSinceBoundReached) {
		int direction;
		if(this.size == -1) {
			this.size = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
		}
		final int maxScroll = this.size;
		final int absDelta = Math.abs(viewSizeOutOfBounds);
		direction = (int) Math.signum(viewSizeOutOfBounds);
		// Calculate the ratio of how far out of bounds the view is. Ratio is normalized by the
		// size of the view.
		// Ratio is clamped to [0, 1] so that it can be used to scale the interpolated fraction
		// returned by the interpolator.
		final float outOfBoundsRatio = Math.min(1f, 1f * absDelta / viewSize);
		// Calculate the number of pixels to scroll by in this vsync.
		final int cappedScrollAmount = (int) (direction * maxScroll * dragScrollInterpolator.getInterpolation(outOfBoundsRatio));
		// Calculate the ratio of how long the view has been out of bounds, capping at a value of 1f.
		final float timeRatio;
		// Time past the edge caps at 2000, e.g. 500 gives a time ratio of 0.25.
		if (timeSinceBoundReached > 2000L) {
			timeRatio = 1f;
		} else {
			timeRatio = (float) timeSinceBoundReached / 2000f;
		}
		// Interpolate the time ratio and scale the number of pixels to scroll by that amount.
		final int value = (int) (cappedScrollAmount * dragDurationInterpolator.getInterpolation(timeRatio));
		// A result truncated to 0 becomes 1 or -1 by the overshoot sign, so the list keeps moving;
		// zero overshoot gives -1.
		if(value == 0) {
			if (viewSizeOutOfBounds > 0) {
				return 1;
			} else {
				return -1;
			}
		}
		return value;
	}

	/**
	 * Runs on each draw of a swiped item: raises it above its siblings, moves it by the drag,
	 * tints meeting rows by direction, and sets the back cards' scale and offset.
	 */
	public void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float currentDrag, float dY, boolean isCurrentlyActive) {
		View view = viewHolder.itemView;

		// The tag acts as a once-per-drag marker: elevation is saved only on the first active
		// frame until clearView removes it.
		if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
			final WeakHashMap weakHashMap = ViewTags.viewMap;
			final float originalElevation = ViewCompat.getElevation(view);
			float f = 0f;

			final int childCount = recyclerView.getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = recyclerView.getChildAt(i);
				if (child == view) {
					continue;
				}
				final WeakHashMap weakHashMap2 = ViewTags.viewMap;
				final float childElevation = ViewCompat.getElevation(child);
				if (childElevation > f) {
					f = childElevation;
				}
			}
			ViewCompat.setElevation(view, f + 1f);
			view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
		}

		view.setTranslationX(currentDrag);
		view.setTranslationY(dY);

		final double fraction = Math.min(1f, 0.9f * (currentDrag / view.getWidth()));

		if(viewHolder instanceof DatesMeetingsAdapter.MeetingViewHolder) {
			DatesMeetingsAdapter.MeetingViewHolder item = (DatesMeetingsAdapter.MeetingViewHolder) viewHolder;
			// Swipe progress against the list width, clamped to -1..1; past 0.1 either way shows
			// the liked or passed tint.
			final double fraction2 = Math.max(-1f, Math.min( 1f, currentDrag / recyclerView.getMeasuredWidth()));
			ItemDatesBinding vh = item.itemBinding;
			Context context = BaseApplication.instance.getApplicationContext();
			// Opacity grows 1.5 times as fast as progress and caps at 0.8, e.g. progress 0.4 gives
			// 0.6.
			float opacity = Math.min(0.8f, (float)(1.5*Math.abs(fraction2)));

			if(fraction2 > 0.1) {
				vh.llSwipeBackground.setVisibility(View.VISIBLE);
				vh.llSwipeBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.userLiked));
				vh.textLiked.setVisibility(View.VISIBLE);
				vh.textPassed.setVisibility(View.INVISIBLE);
				vh.llSwipeBackground.setAlpha(opacity);
			} else if (fraction2 < -0.1) {
				vh.llSwipeBackground.setVisibility(View.VISIBLE);
				vh.llSwipeBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.userPassed));
				vh.textLiked.setVisibility(View.INVISIBLE);
				vh.textPassed.setVisibility(View.VISIBLE);
				vh.llSwipeBackground.setAlpha(opacity);
			} else {
				vh.llSwipeBackground.setVisibility(View.GONE);
				vh.llSwipeBackground.setAlpha(0);
			}
		}

		final SwipeLayoutManager layoutManager = (SwipeLayoutManager) recyclerView.getLayoutManager();
		final int childCount = recyclerView.getChildCount();
		// The rotation factor is 0, so the front card at adapter position 0 stays upright at full
		// scale.
		if (viewHolder.getAdapterPosition() == 0) {
			view.setRotation(currentDrag / recyclerView.getMeasuredWidth() * 0.0f);
			view.setScaleX(1.0f);
			view.setScaleY(1.0f);
		}
		// tweak remaining views
		for (int i = 0; i < childCount; ++i) {
			final View child = recyclerView.getChildAt(i);
			final int itemPositionsFromFront = childCount - i - 1;
			if (itemPositionsFromFront > 0) {
				// With these factors at 0 every back card gets scale 1 and Y offset 0; height
				// scale and offset are set only for cards closer than maxVisibleItems - 1.
				final double shift = fraction * 0.0;
				final float scale = Math.max(0.0f, Math.min(1.0f, (float)
						(1.0f - itemPositionsFromFront * 0.0f + shift)));
				child.setScaleX(scale);
				if (itemPositionsFromFront < layoutManager.maxVisibleItems - 1) {
					child.setScaleY(scale);
					child.setTranslationY(Math.max(0f, (float)(0.0 - shift)));
				}
			}
		}
	}

	/**
	 * Peeks one variable-length integer: leading zero bits in the first byte tell how many more
	 * bytes follow, the marker bit is cleared, and the rest are appended big-endian. E.g. 0x41
	 * 0x02 has one leading zero, so one extra byte: 0x01 becomes 0x102, 258.
	 */
	public long readEbmlVarInt(com.google.android.exoplayer2.extractor.ExtractorInput input) throws java.io.IOException {
		Object object = this.data;
		AmfInput amfInput = (AmfInput) object;
		AmfInput s = amfInput;
		input.peekFully(s.data, 0, 1, false);
		int i = s.data[0] & 0xff;
		// A zero first byte has no marker bit and yields Long.MIN_VALUE instead.
		if (i == 0) {
			return Long.MIN_VALUE;
		}
		int i2 = 128;
		int i3 = 0;
		while ((i & i2) == 0) {
			i2 >>= 1;
			i3++;
		}
		int i4 = i & (~i2);
		input.peekFully(s.data, 1, i3, false);
		for (int i5 = 0; i5 < i3; i5++) {
			i4 = (s.data[i5 + 1] & 0xFF) + (i4 << 8);
		}
		this.size = i3 + 1 + this.size;
		return i4;
	}

	/**
	 * Returns data's buffer to the shared pool only if the total stays under PoolLimits.maxChars,
	 * otherwise drops it; the lock keeps the check and the add together.
	 */
	public void recycleCharBuffer() {
		CharBufferPool pool = CharBufferPool.instance;
		char[] buffer = (char[]) this.data;
		synchronized (pool) {
			int i = pool.totalChars;
			if (buffer.length + i < PoolLimits.maxChars) {
				pool.totalChars += buffer.length;
				pool.buffers.addLast(buffer);
			}
		}
	}

	public int size() {
		return this.size;
	}

	public void appendString(String str) {
		int length = str.length();
		if (length != 0) {
			ensureCharCapacity(this.size, length);
			char[] str2 = (char[]) this.data;
			int i = this.size;

			str.getChars(0, str.length(), str2, i);
			this.size = length + this.size;
		}
	}

	@Override
	public String toString() {
		// Only kind 2 treats data as chars, returning the first size of them; other kinds fall
		// back to Object.toString.
		switch (this.kind) {
			case 2:
				return new String((char[]) this.data, 0, this.size);
			default:
				return super.toString();
		}
	}
}
