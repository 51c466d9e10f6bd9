/*
 * RecyclerView holder that keeps a data binding and uses its root as the item view.
 */
package com.teltavik.romance.free.audio.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
