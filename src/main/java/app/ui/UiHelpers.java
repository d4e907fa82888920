/*
 * Collects static helpers, and the class has no fields, so calls share no state through it. String
 * helpers append to a caller's StringBuilder or a new one and return it or its text; the
 * page-entry helpers flush that text into a page's entry lists and hand back a fresh builder.
 * Native ad helpers register child views on a NativeAdView by id, then fill and show them, so the
 * id-binding calls must come before the getters that read those views. Record-editor helpers set
 * one value and then call the RealmHelper instance, and list helpers wrap strings into the data
 * record types.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.media2.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ClassRecord;
import app.data.QuadRecord;
import app.data.TitledRecord;
import app.quran.data.RealmHelper;
import app.db.RecordEditor;
import app.page.HeaderEntry;
import app.page.TextEntry;

import b.s.c.l;
import b.s.c.z;
import b.v.c.k_2;

import c.e.b.b.a.b0.b_2;
import c.e.b.b.h.a.i1;
import c.e.b.b.h.a.j1;
import c.e.b.b.h.a.os2;
import c.e.b.b.h.a.xc;
import c.e.b.b.h.a.y1;

import com.dravitix.qurotayun.DetailHadistActivity;
import com.dravitix.qurotayun.HadistPageActivity;
import com.dravitix.qurotayun.JadwalActivity;
import com.dravitix.qurotayun.SettingActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import d.a.n;

import io.realm.internal.core.DescriptorOrdering;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helper methods for string building, native ad view binding and UI operations.
 */
public class UiHelpers {

  /**
   * Appends text to the builder, turns its whole contents into a TextEntry at rX, rY, and adds
   * that entry to page.entries with a matching null in page.entryExtras so both lists grow
   * together. It returns a new builder seeded with next, so the caller must replace its reference
   * with the returned one. For example, builder "Ab", text "c" and next "d" give an entry of "Abc"
   * and a returned builder holding "d".
   */
  public static StringBuilder appendPageEntry(StringBuilder builder, final String text, int rX, int rY, HadistPageActivity.PageContent page, final String label, String next) {
    builder.append(text);
    TextEntry entry = TextEntry.create(builder.toString(), rX, rY);
    page.entries.add(entry);
    page.entryExtras.add(null);
    builder = new StringBuilder();
    builder.append(next);
    return builder;
  }

  /**
   * Works like appendPageEntry, but the flushed text becomes a HeaderEntry instead of a TextEntry.
   */
  public static StringBuilder appendHeaderPageEntry(StringBuilder builder, String text, int rX, int rY, HadistPageActivity.PageContent page, String label, String next) {
    builder.append(text);
    HeaderEntry entry = HeaderEntry.create(builder.toString(), rX, rY);
    page.entries.add(entry);
    page.entryExtras.add(null);
    builder = new StringBuilder();
    builder.append(next);
    return builder;
  }

  public static String concatTwo(String part1, String part2) { return part1 + part2; }

  public static String concatThree(String part1, String part2, String part3) { return part1 + part2 + part3; }

  /**
   * String concatenation calls the type's toString, and a null type appends the text "null".
   */
  public static String concatWithType(String prefix, Type type) { return prefix + type; }

  /**
   * Mutates the caller's builder and returns its full contents, including any earlier text: sb
   * "x", prefix "a" and suffix "b" give "xab".
   */
  public static String appendTwo(final StringBuilder sb, String prefix, String suffix) {
    sb.append(prefix);
    sb.append(suffix);
    return sb.toString();
  }

  public static String appendThree(final StringBuilder sb, String first, String second, String third) {
    sb.append(first);
    sb.append(second);
    sb.append(third);
    return sb.toString();
  }

  public static String appendFour(final StringBuilder sb, String first, String second, String third, String fourth) {
    sb.append(first);
    sb.append(second);
    sb.append(third);
    sb.append(fourth);
    return sb.toString();
  }

  /**
   * Prefixes the suffix with the parser's own description of its current position, which makes the
   * message useful for locating XML errors.
   */
  public static String appendPositionDescription(XmlPullParser parser, final StringBuilder sb, String suffix) {
    sb.append(parser.getPositionDescription());
    sb.append(suffix);
    return sb.toString();
  }

  /**
   * The index is appended as decimal digits, so index 3 with suffix ". " yields "3. ".
   */
  public static StringBuilder newIndexedBuilder(int index, String suffix) {
    StringBuilder bld = new StringBuilder();
    bld.append(index);
    bld.append(suffix);

    return bld;
  }

  /**
   * Int arithmetic wraps on overflow, so the result can be negative; "a" (hashCode 97) with
   * lenMinus2 3 and rX 2 gives (97 + 3) * 2 = 200.
   */
  public static int hashScaled(String str, int lenMinus2, int rX) {
    return (str.hashCode()  + lenMinus2) * rX;
  }

  /**
   * The capacity is only a starting size and the builder grows past it; a negative capacity throws
   * NegativeArraySizeException. Prefix "p", index 1, mid "-" and end 2 give "p1-2".
   */
  public static StringBuilder newSizedBuilder(int initialCapacity, String prefix, int index, String mid, int end) {
    return new StringBuilder(initialCapacity)
        .append(prefix)
        .append(index)
        .append(mid)
        .append(end);
  }

  public static StringBuilder newSizedBuilderStrings(int initialCapacity, String first, String second, String third, String fourth) {
    return new StringBuilder(initialCapacity)
        .append(first)
        .append(second)
        .append(third)
        .append(fourth);
  }

  public static StringBuilder newBuilder(String prefix) {
    return new StringBuilder()
        .append(prefix);
  }

  /**
   * The color int is appended as signed decimal, not hex.
   */
  public static StringBuilder newBuilderWithInt(String prefix, int color, String suffix) {
    return new StringBuilder()
        .append(prefix)
        .append(color)
        .append(suffix);
  }

  /**
   * Unlike append, the StringBuilder(String) constructor throws NullPointerException on a null
   * prefix.
   */
  public static StringBuilder newBuilderCopy(String prefix, String suffix) {
    return new StringBuilder(prefix)
        .append(suffix);
  }


  public static StringBuilder newBuilderPair(String first, String second) {
    return new StringBuilder()
        .append(first)
        .append(second);
  }

  public static StringBuilder newBuilderTriple(String first, String second, String third) {
    return new StringBuilder()
        .append(first)
        .append(second)
        .append(third);
  }

  /**
   * The element is added to the raw list first, without a type check, and the returned builder
   * holds only mid.
   */
  public static StringBuilder addAndAppend(List getList, Object element, String mid) {
    getList.add(element);
    return new StringBuilder()
        .append(mid);
  }

  /**
   * Passes message and error to a_2.U2; the returned RemoteException carries neither of them, and
   * the caller must throw it.
   */
  public static RemoteException logAndCreateRemoteException(String message, Throwable error) {
    c.e.b.b.c.a_2.U2(message, error);
    RemoteException exception = new RemoteException();
    return exception;
  }

  public static void logWarning(int initialCapacity, String prefix, int lenMinus1, String tag) {
    Log.w(tag, new StringBuilder(initialCapacity)
        .append(prefix)
        .append(lenMinus1)
        .toString());
  }

  /**
   * Picasso loads the resource asynchronously, and the callback is notified once loading into the
   * view succeeds or fails.
   */
  public static void loadImageInto(Context context, int resourceId, ImageView imageView, Callback callback) {
    Picasso.with(context)
        .load(resourceId)
        .into(imageView, callback);
  }

  /**
   * Flags are added before the color is set, because a status bar color is only drawn when the
   * window draws system bar backgrounds, which windowFlags can request; Color.rgb yields an opaque
   * color from components in 0 to 255.
   */
  public static void setupStatusBar(Window window, int windowFlags, int red, int green, int blue) {
    window.addFlags(windowFlags);
    window.setStatusBarColor(Color.rgb(red, green, blue));
  }

  /**
   * The drawable goes to the given imageView, but the visibility is set on the ad's registered
   * icon view, which bindViewIds must have set beforehand.
   */
  public static void applyIconAndVisibility(ImageView imageView, Drawable image, NativeAdView nativeAdView, int viewGo) {
    imageView.setImageDrawable(image);
    nativeAdView.getIconView().setVisibility(viewGo);
  }

  public static void scheduleMediaItem(l scheduler, MediaItem item, int delay, int period) {

    scheduler.h( new z( scheduler, item, delay, period));
  }


  public static void disableItemAnimator(RecyclerView rv) {
    rv.setItemAnimator( new k_2());
  }

  /**
   * Int addition wraps silently on overflow.
   */
  public static int sumFour(int a, int b, int c, int d) { return a + b + c + d; }

  /**
   * Uses the application context rather than the activity for the toast.
   */
  public static void showToast(HadistPageActivity fragment, String text, int duration) {
    Context context = fragment.getApplicationContext();
    Toast.makeText(context, text, duration).show();
  }


  /**
   * Multiplies before dividing so the fraction keeps precision; integer division truncates toward
   * zero, and a denom of 0 throws ArithmeticException. For value 7, num 3, denom 2 and offset 1:
   * 21 / 2 = 10, plus 1 gives 11.
   */
  public static int scaleAndOffset(int value, int num, int denom, int offset) { return value * num / denom + offset; }




  /**
   * Looks up the instance through the application context before calling c; stopSettingScheduler
   * does the same from a SettingActivity.
   */
  public static void stopJadwalScheduler(JadwalActivity context) {
    n realm = RealmHelper.getInstance(context.getApplicationContext());
    realm.c();
  }

  /**
   * Sets the visibility, then returns the same view so the caller can fill it.
   */
  public static View showPriceView(NativeAdView adView, int viewGo) {
    adView.getPriceView().setVisibility(viewGo);
    return adView.getPriceView();
  }


  public static void stopSettingScheduler(SettingActivity context) {
    n realm = RealmHelper.getInstance(context.getApplicationContext());
    realm.c();
  }

  public static View showStoreView(NativeAdView adView, int viewGo) {
    adView.getStoreView().setVisibility(viewGo);
    return adView.getStoreView();
  }

  /**
   * Same lookup as stopSettingScheduler, but it calls G instead of c.
   */
  public static void refreshSettingScheduler(SettingActivity context) {
    n realm = RealmHelper.getInstance( context.getApplicationContext());
    realm.G();
  }

  /**
   * Like appendPageEntry, but nothing is added to a page and the builder keeps the appended text.
   */
  public static TextEntry buildEntry(StringBuilder builder, String text, int rX, int rY) {
    builder.append(text);

    TextEntry entry = TextEntry.create(builder.toString(), rX, rY);
    return entry;
  }

  /**
   * The inflater comes from the container's context, while root and addToRoot decide the parent;
   * LayoutInflater returns root when the view is attached and the inflated view otherwise.
   */
  public static View inflateLayout(ViewGroup container, int layoutId, ViewGroup root, boolean addToRoot) {
    return LayoutInflater.from(container.getContext()).inflate(layoutId, root, addToRoot);
  }

  /**
   * Fills the headline from the ad, then returns the registered media view for the caller to bind
   * next.
   */
  public static MediaView bindHeadlineMedia(b_2 ad, TextView headline, NativeAdView nativeAdView) {
    headline.setText(ad.e());
    return nativeAdView.getMediaView();
  }

  /**
   * The value is set on the editor before the RealmHelper instance's G is called; applyTField,
   * applyVField, applyXField, applyZField and applyBField follow the same order with other
   * setters.
   */
  public static void applyRField(RecordEditor editor, String value, JadwalActivity ctx) {
    editor.setFirstValue(value);
    n realm = RealmHelper.getInstance(ctx.getApplicationContext());
    realm.G();
  }

  /**
   * The binder must be read before the parcel is recycled, and the parcel must not be used after
   * this call.
   */
  public static c.e.b.b.f.a_2 readBinderInterface(Parcel parcel) {
    c.e.b.b.f.a_2 asInterface = c.e.b.b.f.a_2.a_3.j0(parcel.readStrongBinder());
    parcel.recycle();
    return asInterface;
  }

  public static void applyTField(RecordEditor editor, String value, JadwalActivity ctx) {
    editor.setSecondValue(value);
    n realm = RealmHelper.getInstance(ctx.getApplicationContext());
    realm.G();
  }

  /**
   * A HashSet keeps one copy of a term, so a duplicate add leaves the set unchanged; a new j1 is
   * built from the tag in either case.
   */
  public static j1 addAndCreateJ1(HashSet getImpressionUrls, String term, i1 tag) {
    getImpressionUrls.add(term);
    j1 item = new j1(tag);
    return item;
  }

  public static void applyVField(RecordEditor editor, String value, JadwalActivity ctx) {
    editor.setThirdValue(value);
    n realm = RealmHelper.getInstance(ctx.getApplicationContext());
    realm.G();
  }

  /**
   * Same logging step as logAndCreateRemoteException, but it returns a new y1 instead.
   */
  public static y1 logAndCreateY1(String message, RemoteException error) {
    c.e.b.b.c.a_2.U2(message, error);
    y1 result = new y1();
    return result;
  }

  public static void applyXField(RecordEditor editor, String value, JadwalActivity ctx) {
    editor.setFourthValue(value);
    n realm = RealmHelper.getInstance(ctx.getApplicationContext());
    realm.G();
  }

  /**
   * The xc is built before the null check, so a null source throws NullPointerException and that
   * xc is discarded.
   */
  public static xc createXc(os2 source) {
    xc rs = new xc();
    Objects.requireNonNull(source);
    return rs;
  }

  public static void applyZField(RecordEditor editor, String value, JadwalActivity ctx) {
    editor.setFifthValue(value);
    n realm = RealmHelper.getInstance(ctx.getApplicationContext());
    realm.G();
  }

  /**
   * Returns the same instance it called g on, so the caller keeps using it.
   */
  public static n getSchedulerForDetail(DetailHadistActivity context) {
    n realm = RealmHelper.getInstance(context.getApplicationContext());
    realm.g();
    return realm;
  }

  public static void applyBField(RecordEditor editor, String value, JadwalActivity ctx) {
    editor.setSixthValue(value);
    n realm = RealmHelper.getInstance(ctx.getApplicationContext());
    realm.G();
  }

  public static n getSchedulerForPage(HadistPageActivity context) {
    n realm = RealmHelper.getInstance(context.getApplicationContext());
    realm.g();
    return realm;
  }

  /**
   * Unboxes the value from h() with floatValue, so a null there throws NullPointerException before
   * the visibility changes.
   */
  public static void bindRating(b_2 ad, RatingBar ratingBar, NativeAdView nativeAdView, int viewGroneValue) {
    ratingBar.setRating(ad.h().floatValue());
    nativeAdView.getStarRatingView().setVisibility(viewGroneValue);
  }

  /**
   * String.valueOf turns null into "null", so "abc" with mask 2 gives 5 and null with mask 2 gives
   * 6.
   */
  public static int stringLengthOffset(String suffix, int mask) {
    return String.valueOf(suffix).length() + mask;
  }

  public static void bindAdvertiser(b_2 ad, TextView advertiser, NativeAdView nativeAdView, int viewGroneValue) {
    advertiser.setText(ad.b());
    nativeAdView.getAdvertiserView().setVisibility(viewGroneValue);
  }

  /**
   * Calls g on the given instance, then returns a new DescriptorOrdering.
   */
  public static DescriptorOrdering createDescriptorOrdering(n realm) {
    realm.g();
    return new DescriptorOrdering();
  }

  /**
   * Ids map by position, not by parameter name: the second registers the price view, the third the
   * star rating view and the fourth the store view. An id missing from the layout registers null.
   */
  public static void bindViewIds(NativeAdView adView, int iconId, int storeId, int priceId, int starId) {
    adView.setIconView(adView.findViewById(iconId));
    adView.setPriceView(adView.findViewById(storeId));
    adView.setStarRatingView(adView.findViewById(priceId));
    adView.setStoreView(adView.findViewById(starId));
  }

  /**
   * Math.round returns a long, rounding halves upward, so 2.5 appends "3" and -2.5 appends "-2".
   */
  public static String roundToString(double timestamp, StringBuilder builder) {
    builder.append(Math.round(timestamp));
    return builder.toString();
  }

  /**
   * The media view is set directly, while the ids map by position: the second is the headline, the
   * third the body and the fourth the call-to-action view.
   */
  public static void bindMediaAndViews(NativeAdView adView, MediaView mediaView, int headlineId, int priceId, int advertiserId) {
    adView.setMediaView(mediaView);
    adView.setHeadlineView(adView.findViewById(headlineId));
    adView.setBodyView(adView.findViewById(priceId));
    adView.setCallToActionView(adView.findViewById(advertiserId));
  }

  public static String buildString(int initialCapacity, String prefix, int num) {
    return new StringBuilder(initialCapacity)
            .append(prefix)
            .append(num)
            .toString();
  }

  /**
   * Returns whichever headline view is already registered, so bindMediaAndViews should run first.
   */
  public static View bindAdvertiserAndGetHeadline(NativeAdView adView, int advertiserId) {
    adView.setAdvertiserView(adView.findViewById(advertiserId));
    return adView.getHeadlineView();
  }

  public static String buildStringFive(int initialCapacity, String prefix, int num, String suffix, int num2) {
      return new StringBuilder(initialCapacity)
              .append(prefix)
              .append(num)
              .append(suffix)
              .append(num2)
              .toString();
  }

  /**
   * Adds to a raw list, so nothing checks the list's element type.
   */
  public static void addClassEntry(String firstName, String lastName, Class modelClass, List samples) {
    samples.add( new ClassRecord(firstName, lastName, modelClass));
  }

  public static String buildStringLong(int initialCapacity, String prefix, long num) {
    return new StringBuilder(initialCapacity)
            .append(prefix)
            .append(num)
            .toString();
  }

  /**
   * TitledRecord drops its first argument, so firstName is lost and lastName, value and timestamp
   * become title, subtitle and note.
   */
  public static void addFourFieldEntry(String firstName, String lastName, String value, String timestamp, List samples) {
    samples.add( new TitledRecord(firstName, lastName, value, timestamp));
  }

  public static String buildStringLongSuffix(int initialCapacity, String prefix, long num, String num2) {
    return new StringBuilder(initialCapacity)
            .append(prefix)
            .append(num)
            .append(num2)
            .toString();
  }

  /**
   * QuadRecord drops its fourth argument, so timestamp is not kept, while firstName, lastName and
   * value fill title, subtitle and note.
   */
  public static void addFourFieldHEntry(String firstName, String lastName, String value, String timestamp, List samples) {
    samples.add( new QuadRecord(firstName, lastName, value, timestamp));
  }

  public static String buildStringFour(int initialCapacity, String prefix, String num, String suffix, String num2) {
    return new StringBuilder(initialCapacity)
            .append(prefix)
            .append(num)
            .append(suffix)
            .append(num2)
            .toString();
  }

  /**
   * The two-argument ClassRecord leaves its type field null.
   */
  public static void addPairEntry(String firstName, String lastName, List samples) {
    samples.add( new ClassRecord(firstName, lastName));
  }

  public static String appendItemCount(RecyclerView rv, StringBuilder builder) {
    builder.append(rv.z());
    return builder.toString();
  }

  /**
   * Returns nothing; the caller reads the result from the builder it passed in.
   */
  public static void appendStringLong(StringBuilder builder, String text, long timestamp, String assetFilePath) {
    builder.append(text);
    builder.append(timestamp);
    builder.append(assetFilePath);
  }

  public static String bindMediaContent(b_2 ad, MediaView mediaView) {
    mediaView.setMediaContent(ad.f());
    return ad.c();
  }

  public static void appendFourParts(final StringBuilder sb, String prefix, String suffix, String mid, String mid2) {
    sb.append(prefix);
    sb.append(suffix);
    sb.append(mid);
    sb.append(mid2);
  }

  /**
   * The class's simple name appears twice, around the middle text: String.class with " to " and an
   * empty end on an empty builder gives "String to String".
   */
  public static String appendSimpleNames(Class classObj, final StringBuilder sb, String argClassSimpleName, String end) {
    sb.append(classObj.getSimpleName());
    sb.append(argClassSimpleName);
    sb.append(classObj.getSimpleName());
    sb.append(end);
    return sb.toString();
  }

  /**
   * Logs the builder's whole contents, including any text it held before this call.
   */
  public static void logAppended(final StringBuilder sb, String prefix, String suffix, String mid, String tag) {
    sb.append(prefix);
    sb.append(suffix);
    sb.append(mid);
    Log.w(tag, sb.toString());
  }

  /**
   * Integer.parseInt throws NumberFormatException for null or non-numeric text; "12" with
   * lenMinus3 3 and mask 1 gives 37.
   */
  public static int parseScaled(String str, int lenMinus3, int mask) {
    return Integer.parseInt(str) * lenMinus3 + mask;
  }

  /**
   * The four strings are added to the raw list in argument order, and duplicates are kept.
   */
  public static void addAllToList(List data, String p1, String p2, String p3, String p4) {
    data.add(p1);
    data.add(p2);
    data.add(p3);
    data.add(p4);
  }

  public static String concatWithInt(String prefix, int num) { return prefix + num; }

  public static View bindBodyView(NativeAdView adView, int viewGo) {
    adView.getBodyView().setVisibility(viewGo);
    return adView.getBodyView();
  }

  /**
   * The fragment is concatenated through its toString, and a null fragment appears as "null".
   */
  public static String concatFragment(String prefix, Fragment fragment, String suffix) { return prefix + fragment + suffix; }

  /**
   * Sets the visibility of the call-to-action view and returns it, in the same way as
   * bindBodyView.
   */
  public static View bindCallToAction(NativeAdView adView, int viewGo) {
    adView.getCallToActionView().setVisibility(viewGo);
    return adView.getCallToActionView();
  }
}
