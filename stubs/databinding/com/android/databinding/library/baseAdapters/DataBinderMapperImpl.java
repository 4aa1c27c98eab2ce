// Stand-in for the data-binding runtime's base-adapters mapper, which no registry serves: it
// knows no layout.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
