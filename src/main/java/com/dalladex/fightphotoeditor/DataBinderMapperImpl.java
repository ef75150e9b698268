/*
 * Supplies data binding with a single dependency mapper, the library's base-adapters
 * DataBinderMapperImpl.
 */
package com.dalladex.fightphotoeditor;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        // Sized for exactly one entry, matching the single mapper added next.
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

}
