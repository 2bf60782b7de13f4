/*
 * Supplies the tab list for MainActivity's lazy property: a shared, argument-free function object
 * whose invoke returns a new, empty ArrayList of fragments each time it is called.
 */
package com.qm.qmzb;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class FragmentListFactory extends Lambda<ArrayList<Fragment>> implements Function0<ArrayList<Fragment>> {

    public static final FragmentListFactory INSTANCE;

    @Override
    public final ArrayList<Fragment> invoke() {
        return new ArrayList<>();
    }


    public FragmentListFactory() {
        super(0);
    }

    static {
        INSTANCE = new FragmentListFactory();
    }
}
