/*
 * Base binding for a pricing option row that exposes its option TextView. A concrete layout
 * binding passes the view in through the constructor, as RowViewBidBinding does.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes an option row of the pricing filter sheet.
 */
public abstract class PricingOptionBinding extends ViewDataBinding {

    public final TextView optionText;

    protected PricingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
    }
}
