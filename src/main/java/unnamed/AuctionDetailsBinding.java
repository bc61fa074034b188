package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the auction details screen: the auction's fields, the rank and top-bid section, the
 * place-bid section and the bid history. The field names are the ones AuctionDetailsActivity uses.
 */
public abstract class AuctionDetailsBinding extends ViewDataBinding {

    public final Button I;
    public final EditText J;
    public final ScrollView K;
    public final LinearLayout L;
    public final LinearLayout M;
    public final LinearLayout N;
    public final ProgressBar O;
    public final RecyclerView P;
    public final TextView Q;
    public final TextView R;
    public final TextView S;
    public final TextView T;
    public final TextView U;
    public final TextView V;
    public final TextView W;
    public final TextView X;
    public final TextView Y;
    public final TextView Z;
    public final TextView a0;
    public final TextView b0;
    public final TextView c0;
    public final TextView d0;
    public final TextView e0;
    public final TextView f0;
    public final TextView g0;
    public final TextView h0;
    public final TextView i0;
    public final TextView j0;

    protected AuctionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button I,
            EditText J,
            ScrollView K,
            LinearLayout L,
            LinearLayout M,
            LinearLayout N,
            ProgressBar O,
            RecyclerView P,
            TextView Q,
            TextView R,
            TextView S,
            TextView T,
            TextView U,
            TextView V,
            TextView W,
            TextView X,
            TextView Y,
            TextView Z,
            TextView a0,
            TextView b0,
            TextView c0,
            TextView d0,
            TextView e0,
            TextView f0,
            TextView g0,
            TextView h0,
            TextView i0,
            TextView j0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
        this.d0 = d0;
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
    }
}
