/*
 * Builds a rounded dialog in code. A Builder collects the title, text, body view, input field and
 * button settings, and show() creates a CircleDialogFragment that keeps a reference back to that
 * same builder. The fragment reads the builder in onCreate, onCreateDialog and onCreateView to
 * apply the cancel flags, a transparent window and a vertical view tree. That tree holds, in
 * order, the title, the scrolling text, the body view, the input field and a row of buttons. The
 * builder keeps the fragment that is showing so that SetAutoDismiss can close it; show() sets that
 * field and a dismiss clears it, so one builder tracks one shown dialog at a time.
 */
package com.calsanor.lib.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calsanor.lib.circledialog.params.TextParams;

/**
 * A rounded dialog built in code and shown as a DialogFragment (tag {@link #TAG}): title, text
 * (plain or HTML with links), body view, input field and up to three buttons. A button click does
 * not close the dialog by itself; its listener calls {@code SetAutoDismiss(true)}.
 */
public class CircleDialog {

    public static final String TAG = "CircleDialog";

    /**
     * Receives the builder's TextParams to change in place; configText calls it at once.
     */
    public interface ConfigText {
        void onConfig(TextParams params);
    }

    /** Gets the input's text; returning true closes the dialog. */
    public interface OnInputClickListener {
        boolean onClick(String text, View v);
    }

    /** Called with the body view once it is in the dialog. */
    public interface OnCreateBodyViewListener {
        void onCreateBodyView(View view);
    }

    /**
     * Holds every setting until the dialog is built. CircleDialogFragment reads these
     * package-private fields directly and does not copy them. A change made after show() but
     * before onCreateView therefore still appears in the dialog.
     */
    public static class Builder {
        CharSequence title;
        CharSequence text;
        /**
         * Set by setTextCharSequence and cleared by setText. It decides whether the text view gets
         * LinkMovementMethod, without which the ClickableSpans do not react to taps.
         */
        boolean textHasLinks;
        /**
         * Created once per builder. configText changes this same instance, so repeated calls add
         * up; only gravity is read later, in onCreateView.
         */
        final TextParams textParams = new TextParams();
        View bodyView;
        OnCreateBodyViewListener bodyViewListener;
        CharSequence inputHint;
        boolean inputShowKeyboard;
        OnInputClickListener inputListener;
        CharSequence positiveText, negativeText, neutralText;
        View.OnClickListener positiveListener, negativeListener, neutralListener;
        boolean canceledOnTouchOutside = true;
        boolean cancelable = true;
        /**
         * The fragment from the latest show(). It is null before show() and after
         * SetAutoDismiss(true).
         */
        CircleDialogFragment fragment;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            // Plain text clears the link flag that an earlier setTextCharSequence left, so
            // whichever text setter runs last decides.
            textHasLinks = false;
            return this;
        }

        /**
         * HTML text; tapping one of its links starts the activity {@code activityClassName} of
         * {@code packageName} with the link's href as the extra "url".
         */
        public Builder setTextCharSequence(String html, String packageName, String activityClassName) {
            // HtmlCompat turns anchor tags into URLSpans. Copying the result into a
            // SpannableStringBuilder makes the spans editable, so the loop below can swap them.
            SpannableStringBuilder ssb = new SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
            for (URLSpan span : ssb.getSpans(0, ssb.length(), URLSpan.class)) {
                final String url = span.getURL();
                // The replacement span gets the same start, end and flags, so it covers exactly
                // the characters of the original link.
                int start = ssb.getSpanStart(span), end = ssb.getSpanEnd(span), flags = ssb.getSpanFlags(span);
                // Removing the URLSpan leaves only the custom span at that range, so a tap runs
                // its onClick and not the URLSpan's own handling.
                ssb.removeSpan(span);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // No action is set, so the Intent targets exactly
                        // packageName/activityClassName. startActivity throws
                        // ActivityNotFoundException if no such activity exists.
                        Intent intent = new Intent();
                        intent.setClassName(packageName, activityClassName);
                        intent.putExtra("url", url);
                        widget.getContext().startActivity(intent);
                    }
                }, start, end, flags);
            }
            text = ssb;
            textHasLinks = true;
            return this;
        }

        public Builder configText(ConfigText configText) {
            // The callback runs immediately, so it can be called before or after setText with the
            // same effect.
            configText.onConfig(textParams);
            return this;
        }

        /**
         * onCreateView moves the view into the dialog, detaching it first if it already has a
         * parent. The listener runs after the view is attached.
         */
        public Builder setBodyView(View view, OnCreateBodyViewListener listener) {
            bodyView = view;
            bodyViewListener = listener;
            return this;
        }

        public Builder setInputHint(CharSequence hint) {
            inputHint = hint;
            return this;
        }

        /**
         * When true, the window asks for the soft keyboard and the input field requests focus.
         */
        public Builder setInputShowKeyboard(boolean show) {
            inputShowKeyboard = show;
            return this;
        }

        /** The positive button of an input dialog: its listener gets the input's text. */
        public Builder setPositiveInput(CharSequence text, OnInputClickListener listener) {
            positiveText = text;
            inputListener = listener;
            // The two positive setters clear each other's listener, so the last call decides
            // whether the positive button reads the input. A non-null inputListener also makes
            // onCreateView add the input field.
            positiveListener = null;
            return this;
        }

        public Builder setPositive(CharSequence text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            inputListener = null;
            return this;
        }

        public Builder setNegative(CharSequence text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNeutral(CharSequence text, View.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** With true, closes the shown dialog. */
        public void SetAutoDismiss(boolean autoDismiss) {
            // Does nothing with false or when no dialog is showing, so repeated calls are
            // harmless. Clearing fragment stops a second call from dismissing the same fragment
            // again.
            if (autoDismiss && fragment != null) {
                fragment.dismiss();
                fragment = null;
            }
        }

        /** Shows the dialog under {@link #TAG}; allowStateLoss commits even after the state is saved. */
        public DialogFragment show(FragmentManager manager, boolean allowStateLoss) {
            // Each call makes a new fragment. The builder is passed by direct field assignment,
            // not through fragment arguments, so only this fragment instance has it.
            fragment = new CircleDialogFragment();
            fragment.builder = this;
            if (allowStateLoss) {
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            } else {
                fragment.show(manager, TAG);
            }
            return fragment;
        }
    }

    /**
     * The shown dialog. It reads its builder, which is set by {@link Builder#show}; one recreated
     * by the system has none and closes.
     */
    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // STYLE_NO_TITLE removes the platform title bar; any title is drawn as a TextView in
            // onCreateView instead.
            setStyle(STYLE_NO_TITLE, 0);
            if (builder == null) {
                // With setShowsDialog(false) the fragment never creates a dialog, so
                // onCreateDialog, which reads builder without a null check, is not reached.
                // dismissAllowingStateLoss then removes the fragment even after state has been
                // saved.
                setShowsDialog(false);
                dismissAllowingStateLoss();
                return;
            }
            setCancelable(builder.cancelable);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            // Set on the Dialog itself, because DialogFragment offers no setting for outside
            // touches.
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            // A transparent window lets the root's rounded GradientDrawable show its corners,
            // instead of a rectangular frame showing behind them.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (builder.inputShowKeyboard) {
                // ALWAYS_VISIBLE opens the keyboard when the window gains focus, together with the
                // input's requestFocus in onCreateView.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            return dialog;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Matches the check in onCreate: a fragment without a builder has no view.
            if (builder == null) return null;
            Context ctx = requireContext();
            // pad is 16dp on the left, top and right and half of that at the bottom. At density
            // 2.0 that is 32 px, with 16 px at the bottom.
            int pad = dp(16);
            LinearLayout root = new LinearLayout(ctx);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(12));
            root.setBackground(background);

            if (builder.title != null) {
                TextView title = new TextView(ctx);
                title.setText(builder.title);
                title.setTextSize(18);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setPadding(0, 0, 0, pad / 2);
                root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (builder.text != null) {
                TextView text = new TextView(ctx);
                text.setText(builder.text);
                text.setTextSize(15);
                text.setTextColor(Color.DKGRAY);
                text.setGravity(builder.textParams.gravity);
                if (builder.textHasLinks) text.setMovementMethod(LinkMovementMethod.getInstance());
                // Long texts scroll, so the buttons stay on screen.
                ScrollView scroll = new ScrollView(ctx);
                scroll.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Weight 1 gives the scroll view the height the other rows leave, rather than the
                // text's full height.
                root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }

            if (builder.bodyView != null) {
                // A view can have only one parent. Detaching it lets the same body view be used
                // again when the view is rebuilt or the builder is shown a second time.
                if (builder.bodyView.getParent() != null) {
                    ((ViewGroup) builder.bodyView.getParent()).removeView(builder.bodyView);
                }
                root.addView(builder.bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Runs on every view creation, so it can fire more than once for one builder.
                if (builder.bodyViewListener != null) builder.bodyViewListener.onCreateBodyView(builder.bodyView);
            }

            EditText input = null;
            // The input field appears when either an input listener or a hint is set. With a hint
            // but no input listener, nothing reads its text.
            if (builder.inputListener != null || builder.inputHint != null) {
                input = new EditText(ctx);
                input.setHint(builder.inputHint);
                root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (builder.inputShowKeyboard) input.requestFocus();
            }

            LinearLayout buttons = new LinearLayout(ctx);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Buttons go left to right as negative, neutral, positive. Each has width 0 and weight
            // 1, so the buttons present share the row equally; for example, two buttons take half
            // each.
            addButton(buttons, builder.negativeText, builder.negativeListener);
            addButton(buttons, builder.neutralText, builder.neutralListener);
            if (builder.inputListener != null) {
                // Copied into finals for the lambda. in is never null here, because an
                // inputListener always creates the input field above.
                final EditText in = input;
                final Builder b = builder;
                addButton(buttons, b.positiveText, v -> {
                    // Only a true return closes the dialog. False keeps it open with the typed
                    // text intact.
                    if (b.inputListener.onClick(in.getText().toString(), v)) b.SetAutoDismiss(true);
                });
            } else {
                addButton(buttons, builder.positiveText, builder.positiveListener);
            }
            // With no button texts, the row is left out entirely.
            if (buttons.getChildCount() > 0) {
                root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return root;
        }

        private void addButton(LinearLayout buttons, CharSequence text, View.OnClickListener listener) {
            // A null text means the button was never set, so a listener given without text is
            // dropped.
            if (text == null) return;
            // borderlessButtonStyle as the default style attribute gives flat buttons without the
            // raised background.
            Button button = new Button(requireContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(text);
            button.setOnClickListener(listener);
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        private int dp(int value) {
            // The cast truncates: dp(16) at density 1.5 is 24, and dp(12) at density 2.625 is 31.
            return (int) (value * getResources().getDisplayMetrics().density);
        }
    }
}
