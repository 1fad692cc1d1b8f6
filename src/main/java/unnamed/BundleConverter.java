/*
 * Converts between a few data shapes, and the int type picked at construction decides which branch
 * each call takes. transform does most of the work: it turns API responses into a Boolean or a
 * JsonElement, rebuilds a TextState from a Bundle and writes one back, and pulls single values out
 * of TextState and Payload objects; map forwards to it. readFrom hands every reader to
 * JsonParsing.parse whatever the type, while accept, bindOptions and release only cast their
 * argument and touch it. Types 7 and 8 are inverses, so the Bundle keys, span codes and defaults
 * of one must stay in step with the other.
 */
package unnamed;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.JsonReader;

import com.tellavan.dating.api.response.BaseResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class BundleConverter implements ResponseReader, io.reactivex.functions.Consumer, Transformer, Mapper, Listener {
  /**
   * Selects the branch in readFrom, accept, transform and release; a number with no case of its
   * own falls to that method's default branch.
   */
  public final int type;

  public BundleConverter(final int i) {
    super();

    this.type = i;
  }

  /**
   * The switch has only a default branch, so every type parses the reader the same way, and an
   * IOException from JsonParsing.parse propagates to the caller.
   */
  @Override
  public Object readFrom(final JsonReader jsonReader) throws IOException {

    switch (this.type) {
      default:

        return JsonParsing.parse(jsonReader);
    }

  }

  /**
   * Each branch, default included, does the same thing: it casts to Throwable, so any other
   * argument throws ClassCastException, then passes it to Objects.toString; nothing is returned or
   * stored.
   */
  @Override
  public void accept(Object t) {
    switch (this.type) {
      case 3:
        Throwable th2 = (Throwable) t;
        Objects.toString(th2);
        return;
      case 5:
        Throwable th = (Throwable) t;
        Objects.toString(th);
        return;
      case 12:
        Throwable th3 = (Throwable) t;
        Objects.toString(th3);
        return;
      default:

        Throwable th4 = (Throwable) t;
        Objects.toString(th4);
        return;
    }
  }

  /** The same conversion as transform, for callers that take a Mapper. */
  @Override
  public Object map(Object t) {
    return transform(t);
  }

  /**
   * The expected argument class depends on the type: BaseResponse for 2, 4, 6, 11, 13 and the
   * default, Bundle for 7, TextState for 8 and 9, and Payload for 10. An argument of another class
   * throws ClassCastException.
   */
  @Override
  public Object transform(Object t) {
    switch (this.type) {
      // Type 2 gives TRUE or FALSE from isSuccess; on failure it reads the code and message but
      // returns only FALSE.
      case 2:

        BaseResponse OverlayInfo = (BaseResponse) t;
        if (OverlayInfo.isSuccess()) {

          return Boolean.TRUE;
        } else {
          OverlayInfo.getCode();
          OverlayInfo.getMsg();
          return Boolean.FALSE;
        }

      // Types 4, 6, 13 and the default return the data as JSON only when the call succeeded
      // and carried data. Otherwise they return a new empty JsonObject, never null.
      case 4:
        BaseResponse OverlayInfo3 = (BaseResponse) t;
        return (OverlayInfo3.isSuccess() && OverlayInfo3.getData() != null) ? (JsonElement) OverlayInfo3.getData() : new JsonObject();
      case 6:
        BaseResponse OverlayInfo4 = (BaseResponse) t;
        return (OverlayInfo4.isSuccess() && OverlayInfo4.getData() != null) ? (JsonElement) OverlayInfo4.getData() : new JsonObject();
      // Type 7 rebuilds a TextState from a Bundle written by type 8. Absent keys fall back to
      // fixed defaults, mostly -Float.MAX_VALUE or Integer.MIN_VALUE rather than zero.
      case 7:
        Bundle arg = (Bundle) t;

        CharSequence charSequence = arg.getCharSequence(TextState.KEY_TEXT);

        // Spans are reapplied only when both the text and the custom span list exist; without the
        // list the CharSequence is used as stored.
        if (charSequence != null) {
          ArrayList parcelableArrayList = arg.getParcelableArrayList(TextState.KEY_CUSTOM_SPANS);
          if (parcelableArrayList != null) {
            SpannableString spannable = SpannableString.valueOf(charSequence);
            charSequence = spannable;
            // Each entry is a Bundle holding start, end and flags for setSpan, a type code and a
            // data Bundle; start, end and flags read as 0 when absent. Example: an entry with code
            // 3, start 2 and end 5 puts a HorizontalTextInVerticalSpan over characters 2 to 4.
            for (Object next : parcelableArrayList) {


              final Bundle bundle2 = (Bundle) next;
              final int int_start = bundle2.getInt(SpanCodec.KEY_START);
              final int int_end = bundle2.getInt(SpanCodec.KEY_END);
              final int int_flags = bundle2.getInt(SpanCodec.KEY_FLAGS);
              // Span codes are 1 ruby, 2 emphasis mark, 3 horizontal-in-vertical and 4 voice.
              // A missing code reads as -1 and, like any unknown code, is skipped.
              final int int_type = bundle2.getInt(SpanCodec.KEY_TYPE, -1);
              final Bundle bundle = bundle2.getBundle(SpanCodec.KEY_DATA);

              if (1 != int_type) {
                if (2 == int_type) {
                  // getClass throws NullPointerException at once when the entry has no data
                  // Bundle; codes 1, 2 and 4 need one, but code 3 does not.
                  bundle.getClass();

                  int int_A = bundle.getInt(EmphasisMarkSpan.KEY_FIRST);
                  int int_B = bundle.getInt(EmphasisMarkSpan.KEY_SECOND);
                  int int_C = bundle.getInt(EmphasisMarkSpan.KEY_THIRD);
                  EmphasisMarkSpan emphasisSpan = new EmphasisMarkSpan(int_A, int_B, int_C);
                  spannable.setSpan(emphasisSpan, int_start, int_end, int_flags);
                } else if (3 == int_type) {
                  HorizontalTextInVerticalSpan horizontalSpan = new HorizontalTextInVerticalSpan();

                  spannable.setSpan(horizontalSpan, (int_start), (int_end), (int_flags));

                } else if (4 == int_type) {
                  bundle.getClass();
                  String voice = Objects.requireNonNull(bundle.getString(VoiceSpan.KEY_VOICE));
                  VoiceSpan voiceSpan = new VoiceSpan(voice);
                  spannable.setSpan(voiceSpan, (int_start), (int_end), (int_flags));

                }
              } else {
                bundle.getClass();
                String string = Objects.requireNonNull(bundle.getString(RubyTextSpan.KEY_TARGET));
                int int_A2 = bundle.getInt(RubyTextSpan.KEY_POSITION);
                RubyTextSpan rubySpan = new RubyTextSpan(string, int_A2);
                spannable.setSpan(rubySpan, (int_start), (int_end), (int_flags));

              }
            }
          }
        } else {
          charSequence = null;
        }


        Layout.Alignment alignment = (Layout.Alignment) arg.getSerializable(TextState.KEY_TEXT_ALIGNMENT);
        if (alignment == null) {
          alignment = null;
        }
        Layout.Alignment alignment2 = (Layout.Alignment) arg.getSerializable(TextState.KEY_MULTI_ROW_ALIGNMENT);
        if (alignment2 == null) {
          alignment2 = null;
        }
        // A bitmap, found as a Parcelable or else as encoded bytes, replaces the text: when either
        // key is present the text is cleared, so the result never carries both. Type 8 writes only
        // the bytes form.
        Bitmap bitmap = (Bitmap) arg.getParcelable(TextState.KEY_BITMAP_PARCELABLE);
        if (bitmap == null) {
          final byte[] byteArray = arg.getByteArray(TextState.KEY_BITMAP_BYTES);


          if (byteArray == null) {
            bitmap = null;
          } else {
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

            charSequence = null;
          }

        } else {

          charSequence = null;
        }


        // Line and line type are a pair and are read only when both keys exist; otherwise both
        // keep their defaults. Example: KEY_LINE 0.5 without KEY_LINE_TYPE gives line
        // -Float.MAX_VALUE and line type Integer.MIN_VALUE.
        float floatA = -3.4028235E38f;
        int intA = Integer.MIN_VALUE;
        if (arg.containsKey(TextState.KEY_LINE)) {
          if (arg.containsKey(TextState.KEY_LINE_TYPE)) {

            floatA = arg.getFloat(TextState.KEY_LINE);

            intA = arg.getInt(TextState.KEY_LINE_TYPE);

          }
        }


        int intB = arg.containsKey(TextState.KEY_LINE_ANCHOR) ? arg.getInt(TextState.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
        float floatB = arg.containsKey(TextState.KEY_POSITION) ? arg.getFloat(TextState.KEY_POSITION) : -3.4028235E38f;
        int intC = arg.containsKey(TextState.KEY_POSITION_ANCHOR) ? arg.getInt(TextState.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
        float floatC = -3.4028235E38f;
        int intD = Integer.MIN_VALUE;
        // Text size and its type are paired the same way as line and line type.
        if (arg.containsKey(TextState.KEY_TEXT_SIZE)) {
          if (arg.containsKey(TextState.KEY_TEXT_SIZE_TYPE)) {

            floatC = arg.getFloat(TextState.KEY_TEXT_SIZE);

            intD = arg.getInt(TextState.KEY_TEXT_SIZE_TYPE);

          }

        }

        float floatD = arg.containsKey(TextState.KEY_SIZE) ? arg.getFloat(TextState.KEY_SIZE) : -3.4028235E38f;
        float floatE = arg.containsKey(TextState.KEY_BITMAP_HEIGHT) ? arg.getFloat(TextState.KEY_BITMAP_HEIGHT) : -3.4028235E38f;

        // The window color defaults to -0x1000000 and is read on its own. It counts as set only
        // when KEY_WINDOW_COLOR_SET is also true, so the flag without a stored color gives
        // colorSet false.
        int intE = -0x1000000;
        boolean bool = false;
        if (arg.containsKey(TextState.KEY_WINDOW_COLOR)) {


          bool = true;

          intE = arg.getInt(TextState.KEY_WINDOW_COLOR);


        }
        boolean colorSet = arg.getBoolean(TextState.KEY_WINDOW_COLOR_SET, false) ? bool : false;

        int intF = arg.containsKey(TextState.KEY_VERTICAL_TYPE) ? arg.getInt(TextState.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
        // Shear and z-index default to 0, unlike the sentinel defaults above.
        float floatF = arg.containsKey(TextState.KEY_SHEAR_DEGREES) ? arg.getFloat(TextState.KEY_SHEAR_DEGREES) : 0.0f;
        int intG = arg.containsKey(TextState.KEY_Z_INDEX) ? arg.getInt(TextState.KEY_Z_INDEX) : 0;
        return new TextState(charSequence, alignment, alignment2, bitmap, floatA, intA, intB, floatB, intC, intD, floatC, floatD, floatE, colorSet, intE, intF, floatF, intG);
      // Type 8 writes every TextState field to a new Bundle under the keys type 7 reads. The
      // scalar fields are written unconditionally, so on the way back both halves of each pair
      // exist and sentinel values come back unchanged.
      case 8:

        TextState TextState8 = (TextState) t;


        Bitmap rememberedBitmap = TextState8.bitmap;
        Bundle bundle = new Bundle();
        CharSequence charSequence2 = TextState8.text;
        if (charSequence2 != null) {

          bundle.putCharSequence(TextState.KEY_TEXT, charSequence2);

          // Spans of the four classes type 7 knows are collected, each under the code type 7
          // decodes. The list is grouped by class: all ruby spans first, then emphasis, horizontal
          // and voice.
          if (charSequence2 instanceof Spanned) {


            ArrayList array = new ArrayList();

            Spanned spanned = (Spanned) charSequence2;
            for (RubyTextSpan rubySpan2 : spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
              rubySpan2.getClass();
              Bundle bundle2 = new Bundle();

              bundle2.putString(RubyTextSpan.KEY_TARGET, rubySpan2.target);

              bundle2.putInt(RubyTextSpan.KEY_POSITION, rubySpan2.position);

              Bundle spanBundle = SpanCodec.encodeSpan(spanned, rubySpan2, 1, bundle2);
              array.add(spanBundle);
            }


            for (EmphasisMarkSpan emphasisSpan : spanned.getSpans(0, spanned.length(), EmphasisMarkSpan.class)) {


              emphasisSpan.getClass();

              Bundle bundle10 = new Bundle();

              bundle10.putInt(EmphasisMarkSpan.KEY_FIRST, emphasisSpan.first);
              bundle10.putInt(EmphasisMarkSpan.KEY_SECOND, emphasisSpan.second);
              bundle10.putInt(EmphasisMarkSpan.KEY_THIRD, emphasisSpan.third);


              Bundle encodeSpan2 = SpanCodec.encodeSpan(spanned, emphasisSpan, 2, bundle10);
              array.add(encodeSpan2);

            }


            // Horizontal-in-vertical spans carry no data, so null goes in as their data Bundle;
            // type 7 reads none for code 3.
            for (HorizontalTextInVerticalSpan horizontalSpan : spanned.getSpans(0, spanned.length(), HorizontalTextInVerticalSpan.class)) {

              Bundle encodeSpan3 = SpanCodec.encodeSpan(spanned, horizontalSpan, 3, (Bundle) null);

              array.add(encodeSpan3);
            }

            for (VoiceSpan voiceSpan : spanned.getSpans(0, spanned.length(), VoiceSpan.class)) {

              voiceSpan.getClass();

              Bundle bundle6 = new Bundle();

              bundle6.putString(VoiceSpan.KEY_VOICE, voiceSpan.voice);


              Bundle result3 = SpanCodec.encodeSpan(spanned, voiceSpan, 4, bundle6);
              array.add(result3);
            }

            // The span list is stored only when it is non-empty; type 7 then finds no list and
            // keeps the text as it is.
            if (!array.isEmpty()) {

              bundle.putParcelableArrayList(TextState.KEY_CUSTOM_SPANS, array);
            }
          }
        }
        bundle.putSerializable(TextState.KEY_TEXT_ALIGNMENT, TextState8.textAlignment);
        bundle.putSerializable(TextState.KEY_MULTI_ROW_ALIGNMENT, TextState8.multiRowAlignment);
        bundle.putFloat(TextState.KEY_LINE, TextState8.line);
        bundle.putInt(TextState.KEY_LINE_TYPE, TextState8.lineType);
        bundle.putInt(TextState.KEY_LINE_ANCHOR, TextState8.lineAnchor);
        bundle.putFloat(TextState.KEY_POSITION, TextState8.position);
        bundle.putInt(TextState.KEY_POSITION_ANCHOR, TextState8.positionAnchor);
        bundle.putInt(TextState.KEY_TEXT_SIZE_TYPE, TextState8.textSizeType);
        bundle.putFloat(TextState.KEY_TEXT_SIZE, TextState8.textSize);
        bundle.putFloat(TextState.KEY_SIZE, TextState8.size);
        bundle.putFloat(TextState.KEY_BITMAP_HEIGHT, TextState8.bitmapHeight);
        bundle.putBoolean(TextState.KEY_WINDOW_COLOR_SET, TextState8.windowColorSet);
        bundle.putInt(TextState.KEY_WINDOW_COLOR, TextState8.windowColor);
        bundle.putInt(TextState.KEY_VERTICAL_TYPE, TextState8.verticalType);
        bundle.putFloat(TextState.KEY_SHEAR_DEGREES, TextState8.shearDegrees);
        bundle.putInt(TextState.KEY_Z_INDEX, TextState8.zIndex);
        // The bitmap is stored only as PNG bytes under KEY_BITMAP_BYTES, never as a Parcelable, so
        // type 7 rebuilds it by decoding. PNG is lossless and ignores the quality argument 0; the
        // success flag from compress is passed to CheckAndCloseUtils.checkTrue.
        if (rememberedBitmap != null) {
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          CheckAndCloseUtils.checkTrue(rememberedBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
          bundle.putByteArray(TextState.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
        }
        return bundle;
      case 9:
        // Type 9 returns the z-index, boxed as an Integer.
        return ((TextState) t).zIndex;
      case 10:
        // Type 10 returns the payload value unchanged, except that -9223372036854775807L becomes
        // 0. Example: 1500 gives 1500.
        final long j = ((Payload) t).value;
        return j == -9223372036854775807L ? 0L : j;
      case 11:


        // Type 11 gives the same result as type 2 but does not read the code and message.
        BaseResponse OverlayInfo5 = (BaseResponse) t;

        if (OverlayInfo5.isSuccess()) {

          return Boolean.TRUE;


        } else {
          return Boolean.FALSE;
        }
      case 13:

        BaseResponse OverlayInfo1 = (BaseResponse) t;

        return (OverlayInfo1.isSuccess() && OverlayInfo1.getData() != null) ? (JsonElement) OverlayInfo1.getData() : new JsonObject();

      default:

        BaseResponse OverlayInfo2 = (BaseResponse) t;
        return (OverlayInfo2.isSuccess() && OverlayInfo2.getData() != null) ? (JsonElement) OverlayInfo2.getData() : new JsonObject();
    }
  }

  /**
   * For every type this only casts to Holder, so a non-Holder throws ClassCastException; options
   * is not read.
   */
  @Override
  public void bindOptions(Object object, final Options options) {

    final Holder repackageFunction2 = (Holder) object;
  }

  /**
   * All twelve numbered cases and the default do the same thing: cast to Holder and call getClass,
   * which throws NullPointerException for a null holder. Nothing else is done with it.
   */
  @Override
  public void release(Object object) {

    final Holder repackageFunction2 = (Holder) object;

    switch (this.type) {
      case 16:

        repackageFunction2.getClass();

        return;
      case 17:

        repackageFunction2.getClass();

        return;
      case 18:

        repackageFunction2.getClass();

        return;
      case 19:

        repackageFunction2.getClass();

        return;
      case 20:

        repackageFunction2.getClass();

        return;
      case 21:

        repackageFunction2.getClass();

        return;
      case 22:

        repackageFunction2.getClass();

        return;
      case 23:

        repackageFunction2.getClass();

        return;

      case 24:

        repackageFunction2.getClass();

        return;
      case 25:

        repackageFunction2.getClass();

        return;

      case 26:

        repackageFunction2.getClass();

        return;

      case 27:

        repackageFunction2.getClass();

        return;

      default:

        repackageFunction2.getClass();

        return;
    }
  }
}
