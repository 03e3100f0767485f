/*
 * Drives the app inside Robolectric as a scripted session. run resolves the launcher, then for
 * each step calls take, settle and show, in that order. mStack stands in for Android's back stack,
 * and only push and settle change it, so top() always sees what the last settle left in front.
 * take turns a step into one UI action on the top activity or on a showing dialog. settle pumps
 * the main looper and reconciles the activities started or finished meanwhile. show saves a PNG
 * and prints the visible texts.
 */
package com.lanmevia.label;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mitalor.reader.Reader;
import com.orhanobut.hawk.Hawk;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BleReaderStandIn;
import standin.UsbHidReaderStandIn;

/**
 * The start command (see README): Android here is Robolectric. It starts the launcher activity of
 * the manifest, with App as the application, then takes the steps of -Dsteps (separated by ';'),
 * and after each one writes target/screens/NN.png and prints the texts on the screen. Steps:
 * click:ID, longclick:ID, type:ID=TEXT, select:ID=POSITION, item:LIST_ID=POSITION[:CHILD_ID],
 * longitem:LIST_ID=POSITION, dialog:TEXT (a dialog's button or entry), drawer, drawer:TITLE, back,
 * wait:MS, hawk:KEY=VALUE (a setting, as the app's own screens store it), and the readers that live
 * in the host: ble:NAME,ADDRESS,TAG_FILE (advertises the Bluetooth LE stand-in), usb:TAG_FILE
 * (attaches the USB HID stand-in), nfc:HEX_ID=TEXT (an NFC tag read, as Android hands it on).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h740dp")
public class StartApp {

    /**
     * The simulated back stack, bottom first: the last controller is the activity on screen.
     */
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Text of the latest toast, so a toast is reported only when its text changes; the same text
     * twice in a row prints once.
     */
    private String mLastToast;
    private int mScreen;

    @Test
    public void run() throws Exception {
        // The launcher is looked up in the manifest and the first match wins. setClassName matters
        // because push reads the class from the intent's component, which a bare action intent
        // lacks.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mApp.getPackageName());
        ResolveInfo info = mApp.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(mApp, info.activityInfo.name);
        push(launcher);
        settle(500);
        show("start");
        String steps = System.getProperty("steps", "");
        // An unset property yields one empty step, which is skipped. Once every activity has
        // closed, the remaining steps are skipped too, and no screens are shown for them.
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty() || mStack.isEmpty()) continue;
            take(step.trim());
            settle(300);
            show(step.trim());
        }
    }

    private void take(String step) throws Exception {
        // Parsing splits at the first ':' and then at the first '='. "type:name=a=b" gives verb
        // type, key name and value "a=b". "back" gives an empty arg, and without an '=' the key is
        // the whole arg.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "";
        switch (verb) {
            case "click":
                view(key).performClick();
                break;
            case "longclick":
                view(key).performLongClick();
                break;
            case "type":
                ((EditText) view(key)).setText(value);
                break;
            case "select":
                if (view(key) instanceof NiceSpinner) {
                    ((NiceSpinner) view(key)).setSelectedIndex(Integer.parseInt(value));
                } else {
                    ((AbsSpinner) view(key)).setSelection(Integer.parseInt(value));
                }
                break;
            case "item":
            case "longitem":
                listItem(view(key), value, verb.equals("longitem"));
                break;
            case "dialog":
                dialog(arg);
                break;
            case "drawer":
                drawer(arg);
                break;
            case "back":
                // A showing dialog takes the back press before the activity does.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed(); else top().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(arg));
                break;
            case "hawk":
                // Flags are kept as booleans, everything else as the text typed.
                Hawk.put(key, value.equals("true") || value.equals("false") ? (Object) Boolean.valueOf(value) : value);
                break;
            case "ble":
                // The arg must hold three comma-separated parts, in the order NAME, ADDRESS,
                // TAG_FILE; a comma inside the name shifts them.
                String[] ble = arg.split(",");
                BleReaderStandIn.advertise(ble[0], ble[1], ble[2]);
                break;
            case "usb":
                UsbHidReaderStandIn.attach(mApp, arg);
                break;
            case "nfc":
                // Android's NFC tag intent, delivered to the activity the manifest names for it.
                Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
                        .putExtra(NfcAdapter.EXTRA_ID, Reader.hexToBytes(key))
                        .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                                new Parcelable[]{new NdefMessage(NdefRecord.createTextRecord("en", value))});
                // The first activity that declares this intent receives it; if none does, get(0)
                // throws.
                ResolveInfo nfc = mApp.getPackageManager().queryIntentActivities(tag, 0).get(0);
                push(tag.setClassName(mApp, nfc.activityInfo.name));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /**
     * A RecyclerView is bound and clicked through its row view, and a ListView long click calls
     * its listener. Any other AdapterView gets performItemClick.
     */
    private void listItem(View list, String value, boolean longClick) {
        String[] parts = value.split(":");
        int position = Integer.parseInt(parts[0]);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // Scrolling alone only requests a layout. Measuring and laying out at the current size
            // binds the row; without that, findViewHolderForAdapterPosition could return null.
            rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            View row = rv.findViewHolderForAdapterPosition(position).itemView;
            // With a child id, "item:list=2:delete" clicks the view delete inside row 2 instead of
            // the row itself.
            View target = parts.length > 1 ? row.findViewById(id(parts[1])) : row;
            if (longClick) target.performLongClick(); else target.performClick();
        } else if (list instanceof ListView && longClick) {
            ListView lv = (ListView) list;
            lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(position), position, position);
        } else {
            AdapterView<?> lv = (AdapterView<?>) list;
            // Child indexes start at the first visible row: with row 3 first on screen, position 5
            // is child 2.
            lv.performItemClick(lv.getChildAt(position - lv.getFirstVisiblePosition()), position, position);
        }
    }

    /**
     * A list dialog is searched first, comparing each entry's String.valueOf exactly. Only without
     * a match does it look for any TextView whose text equals the argument.
     */
    private void dialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
            ListView lv = ((AlertDialog) dialog).getListView();
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                    lv.performItemClick(lv.getChildAt(i), i, i);
                    return;
                }
            }
        }
        View button = findText(dialog.getWindow().getDecorView(), text);
        if (button == null) throw new IllegalArgumentException("no '" + text + "' in the dialog");
        button.performClick();
    }

    /**
     * Uses the top activity's drawer_layout and nav_view ids. An empty title only opens the
     * drawer, without animation. A title runs that menu entry's action directly, whether or not
     * the drawer is open.
     */
    private void drawer(String title) {
        DrawerLayout drawer = top().findViewById(id("drawer_layout"));
        NavigationView nav = top().findViewById(id("nav_view"));
        if (title.isEmpty()) {
            drawer.openDrawer(GravityCompat.START, false);
            return;
        }
        Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares the characters of a title that may be styled text rather than
            // a String.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
                return;
            }
        }
        throw new IllegalArgumentException("no drawer entry '" + title + "'");
    }

    /**
     * getIdentifier returns 0 for a missing name; that 0 becomes an error naming the id.
     */
    private int id(String name) {
        int id = mApp.getResources().getIdentifier(name, "id", mApp.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /**
     * A showing dialog is searched first, so an id present in both the dialog and the activity
     * resolves to the dialog's view.
     */
    private View view(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id(name)) : null;
        v = v != null ? v : top().findViewById(id(name));
        if (v == null) throw new IllegalArgumentException("no view " + name + " on " + top().getClass().getSimpleName());
        return v;
    }

    private Activity top() {
        return mStack.get(mStack.size() - 1).get();
    }

    /**
     * Mimics two intent flags. With FLAG_ACTIVITY_CLEAR_TOP and an instance of the class already
     * on the stack, everything above that instance is destroyed. If FLAG_ACTIVITY_SINGLE_TOP is
     * also set, that instance gets the intent; otherwise it is destroyed and rebuilt. Example:
     * stack A,B,C and a CLEAR_TOP intent for A removes C, then B, then A, and a new A is built.
     */
    private void push(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int existing = -1;
        for (int i = 0; i < mStack.size(); i++) {
            if (mStack.get(i).get().getClass() == c) existing = i;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && existing >= 0) {
            while (mStack.size() > existing + 1) {
                mStack.remove(mStack.size() - 1).pause().stop().destroy();
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                // The activity left on top gets the intent instead of a new instance.
                mStack.get(existing).newIntent(intent).restart().resume();
                return;
            }
            mStack.remove(existing).pause().stop().destroy();
        }
        // The old top is paused before the new activity starts and stopped after the new one is
        // set up, the order Android uses.
        if (!mStack.isEmpty()) mStack.get(mStack.size() - 1).pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        if (!mStack.isEmpty()) mStack.get(mStack.size() - 1).stop();
        mStack.add(controller);
    }

    /**
     * Runs the main looper for about ms of real time, starting the activities the app starts and
     * closing the ones it finishes.
     */
    private void settle(long ms) throws Exception {
        // The do-while makes at least one pass, so wait:0 still idles the looper once and collects
        // started and finished activities.
        long end = System.currentTimeMillis() + ms;
        do {
            // Each pass advances the looper's clock by 10 ms and then sleeps 10 ms of real time,
            // so both posted messages and background threads get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next;
            while ((next = shadowOf(mApp).getNextStartedActivity()) != null) {
                push(next);
            }
            boolean topFinished = false;
            // Walking from the top down keeps the indexes of entries not yet visited valid while
            // entries are removed.
            for (int i = mStack.size() - 1; i >= 0; i--) {
                if (mStack.get(i).get().isFinishing()) {
                    // Only when the top itself finished do the new top's restart and resume run; a
                    // finished activity lower down is just removed.
                    topFinished |= i == mStack.size() - 1;
                    mStack.remove(i).pause().stop().destroy();
                }
            }
            if (mStack.isEmpty()) return;
            if (topFinished) mStack.get(mStack.size() - 1).restart().resume();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private void show(String step) throws Exception {
        mScreen++;
        if (mStack.isEmpty()) {
            System.out.println("== " + mScreen + " " + step + ": the app has closed");
            return;
        }
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // Centres the dialog over the activity: with a 1080×2220 root and a 900×600 dialog,
            // the dialog is drawn at offset 90, 810.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            texts.append(" || dialog:");
            texts(d, texts);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Names have two digits, so screen 7 is 07.png; a file from an earlier run with the same
        // number is overwritten.
        File png = new File(dir, String.format("%02d.png", mScreen));
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // mLastToast is updated even when nothing is printed.
        String toastText = toast != null && !toast.toString().equals(mLastToast) ? " || toast: " + toast : "";
        mLastToast = toast == null ? null : toast.toString();
        System.out.println("== " + mScreen + " " + step + " -> " + top().getClass().getSimpleName() + " (" + png + ")"
                + toastText + "\n" + texts);
    }

    /**
     * Appends the texts of visible views, depth-first, each after " | ". A hidden view hides its
     * whole subtree.
     */
    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty EditText shows its hint in parentheses; with no hint, string concatenation
            // prints "(null)".
            if (t.length() == 0 && v instanceof EditText) t = "(" + ((EditText) v).getHint() + ")";
            if (t != null && t.length() > 0) out.append(" | ").append(t.toString().replace('\n', ' '));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Returns the first TextView, depth-first, whose text matches exactly; hidden views are
     * included.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
