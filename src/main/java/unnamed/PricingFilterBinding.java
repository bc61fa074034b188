package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the pricing (bid type) filter sheet: its toolbar and the container of the option rows.
 */
public abstract class PricingFilterBinding extends ViewDataBinding {

    public final LinearLayout optionsContainer;
    public final Toolbar toolbar;

    protected PricingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout optionsContainer,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsContainer = optionsContainer;
        this.toolbar = toolbar;
    }
}
