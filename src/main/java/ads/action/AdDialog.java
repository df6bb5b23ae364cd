/*
 * Shows a dialog at the bottom of the screen that back presses and outside taps cannot cancel,
 * with an ad image and three buttons. The ad comes from AppConfig's dialog ad when the dialog is
 * created. The close icon and the close text both dismiss the dialog and then notify the optional
 * OnCloseListener. The action button dismisses the dialog and passes the ad to
 * ActionUtils.handleClick with the owning activity, and it does not notify the listener. If
 * AppConfig has no dialog ad, the dialog dismisses itself during onCreate.
 */
package ads.action;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.pesonal.adsdk.AppConfig;
import ads.promo.core.R;

public class AdDialog extends Dialog {
    private final Activity activity;
    private final OnCloseListener listener;
    /**
     * Assigned in onCreate, so it stays null until the dialog is first created.
     */
    public ClickAction adData;

    public AdDialog(@NonNull Activity context, OnCloseListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    /**
     * These static accessors let the anonymous click listeners reach the private fields through
     * AdDialog.this.
     */
    public static OnCloseListener getListener(AdDialog adDialog) {
        return adDialog.listener;
    }

    public static Activity getActivity(AdDialog adDialog) {
        return adDialog.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so the close icon and the close
        // text are the only ways to reach the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View view = getLayoutInflater().inflate(R.layout.ad_dialog, null);
        setContentView(view);
        // The transparent window background lets the layout's own shape show through. The window
        // fills the width, wraps its content height and sits on the bottom edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        this.adData = AppConfig.getInstance(activity).getDialogAd();
        // With no ad, the dialog is dismissed, and the return skips all binding, so no listener
        // ever reads a null ad.
        if (adData == null) {
            dismiss();
            return;
        }

        Glide.with(activity).load(adData.getImageUrl()).into((ImageView) view.findViewById(R.id.img_ad));
        view.findViewById(R.id.ic_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(getListener(AdDialog.this) != null) {
                    getListener(AdDialog.this).onClose();
                }
            }
        });

        view.findViewById(R.id.img_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the image are consumed without any action.
            }
        });

        view.findViewById(R.id.btn_ad_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first closes the dialog before the link opens. The owning activity
                // supplies the context for the intent.
                dismiss();
                ActionUtils.handleClick(getActivity(AdDialog.this), adData);
            }
        });
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(getListener(AdDialog.this) != null) {
                    getListener(AdDialog.this).onClose();
                }
            }
        });
    }

    public interface OnCloseListener {
        void onClose();
    }
}
