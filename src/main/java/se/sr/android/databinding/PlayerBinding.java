/*
 * Binds the player layout to a typed holder of its root ConstraintLayout and four child views.
 * Both inflate overloads end in bind, which looks up each child by id and either builds the holder
 * or throws, naming the first id it could not find.
 */
package se.sr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.sr.android.R;
import se.sr.android.text.Text;

/**
 * ViewBinding for the player layout.
 */
public final class PlayerBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so a root of any other type fails there with
     * a ClassCastException once all four children are found.
     */
    private final ConstraintLayout rootView;
    
    public final ImageView downButton;
    
    public final MediaRouteButton mediaRouteButton;
    
    public final RecyclerView playerRecyclerView;
    
    public final Text topBarTitle;
    
    private PlayerBinding(ConstraintLayout rootView, ImageView downButton,
            MediaRouteButton mediaRouteButton,
            RecyclerView playerRecyclerView, Text topBarTitle) {
        this.rootView = rootView;
        this.downButton = downButton;
        this.mediaRouteButton = mediaRouteButton;
        this.playerRecyclerView = playerRecyclerView;
        this.topBarTitle = topBarTitle;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static PlayerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand, so bind gets the layout's own
        // root rather than the parent. Passing attachToParent true with a null parent fails at
        // addView.
        final View root = inflater.inflate(R.layout.player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static PlayerBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out of this labelled block. That skips the constructor and
        // reaches the throw with id still set to the missing view, so checking stops at the first
        // gap.
        missingId: {
            id = R.id.downButton;
            ImageView downButton = ViewBindings.findChildViewById(rootView, id);
            if (downButton == null) {
                break missingId;
            }
            
            id = R.id.mediaRouteButton;
            MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteButton == null) {
                break missingId;
            }
            
            id = R.id.playerRecyclerView;
            RecyclerView playerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (playerRecyclerView == null) {
                break missingId;
            }
            
            id = R.id.topBarTitle;
            Text topBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (topBarTitle == null) {
                break missingId;
            }
            
            return new PlayerBinding((ConstraintLayout) rootView, downButton, mediaRouteButton,
                    playerRecyclerView, topBarTitle);
        }
        // getResourceName gives a package:type/entry string, which is readable where the raw
        // integer id is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
