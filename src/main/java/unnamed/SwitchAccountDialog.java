package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.zenmevo.transporter.R;

/**
 * Shows SwitchAccountFragment in a dialog over its host. The fragment is the host activity's own,
 * so the host gets the fragment's onAccountSelected; it is removed again when the dialog closes, so
 * that the next dialog can show a new one.
 */
public class SwitchAccountDialog extends Dialog {

    /**
     * Implemented by the host: closes it (HomeActivity finishes). The switch itself reaches the host
     * through SwitchAccountFragment's listener, so nothing in this dialog closes the host.
     */
    public interface Listener {
        void finishActivity();
    }

    private final FragmentManager fragmentManager;

    public SwitchAccountDialog(Activity activity, Listener listener) {
        super(activity);
        this.fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_account);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Fragment fragment = fragmentManager.findFragmentById(R.id.switch_account_fragment);
        if (fragment != null && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }
}
