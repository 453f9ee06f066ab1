/*
 * Binds the tooltip content layout, whose root LinearLayout also serves as the tooltipContentView
 * field, plus its header and body TextViews. inflate ends in bind, which finds both text views by
 * id and throws, naming the first one that is absent.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;

/**
 * ViewBinding for the tooltip content layout.
 */
public final class TooltipContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    /**
     * This is the same object as rootView: bind casts the root once for each field rather than
     * looking it up as a child.
     */
    public final LinearLayout tooltipContentView;
    
    public final TextView tooltipHeader;
    
    public final TextView tooltipText;
    
    private TooltipContentBinding(LinearLayout rootView,
            LinearLayout tooltipContentView, TextView tooltipHeader,
            TextView tooltipText) {
        this.rootView = rootView;
        this.tooltipContentView = tooltipContentView;
        this.tooltipHeader = tooltipHeader;
        this.tooltipText = tooltipText;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static TooltipContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static TooltipContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added by hand, so root stays the
        // layout's own view. A true flag with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.tooltip_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static TooltipContentBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is taken without any id check, so only the header and the body text can
            // ever be reported missing.
            LinearLayout tooltipContentView = (LinearLayout) rootView;
            id = R.id.tooltip_header;
            TextView tooltipHeader = ViewBindings.findChildViewById(rootView, id);
            if (tooltipHeader == null) {
                break missingId;
            }
            
            id = R.id.tooltip_text;
            TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
            if (tooltipText == null) {
                break missingId;
            }
            
            return new TooltipContentBinding((LinearLayout) rootView, tooltipContentView,
                    tooltipHeader, tooltipText);
        }
        // Reached only through a break, with id still holding the lookup that returned null. Its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
