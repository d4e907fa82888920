// Stand-in for AndroidX Fragment: lifecycle hooks under both names, each long name calling the short one.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public boolean E;
    public Activity mHost;
    public View mView;
    public boolean mHasMenu;
    public boolean mUserVisible = true;

    /**
     * The body is empty here, unlike AndroidX, whose onAttach(Context) also calls
     * onAttach(Activity) when the host has an activity.
     */
    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
        L(savedInstanceState);
    }

    public void L(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N(inflater, container, savedInstanceState);
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
        U();
    }

    public void U() {
        E = true;
    }

    public void onPause() {
    }

    public void O() {
        E = true;
    }

    public void M(Menu menu, MenuInflater inflater) {
    }

    public boolean T(MenuItem item) {
        return false;
    }

    public Activity j() {
        return mHost;
    }

    public Activity getActivity() {
        return mHost;
    }

    public Context n() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        j0(hasMenu);
    }

    public void j0(boolean hasMenu) {
        mHasMenu = hasMenu;
    }

    public void setUserVisibleHint(boolean visible) {
        o0(visible);
    }

    public void o0(boolean visible) {
        mUserVisible = visible;
    }
}
