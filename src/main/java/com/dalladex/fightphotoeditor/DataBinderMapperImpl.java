package com.dalladex.fightphotoeditor;

import android.util.SparseIntArray;

import androidx.databinding.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2{
    static {
        new SparseIntArray(0);
    }

    /**
     * Returns a new one-item list holding only the base adapters mapper, which this mapper
     * delegates to.
     */
    @Override
    public final List a() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

}
