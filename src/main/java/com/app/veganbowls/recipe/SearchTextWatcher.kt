/*
 * Reacts to each edit of the recipe search box by showing the clear icon only while text is
 * present and rerunning the fragment's search, using the filtered search when filterCount is not
 * zero.
 */
package com.app.veganbowls.recipe

import android.text.Editable
import android.text.TextWatcher
import com.app.veganbowls.databinding.FragmentRecipeBinding
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show

internal class SearchTextWatcher(
    private val binding: FragmentRecipeBinding,
    private val fragment: RecipeFragment,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // A null s becomes "null" here, which counts as not empty.
        if (s.toString().isNotEmpty()) {

            binding.ivClose.show()
        } else {
            binding.ivClose.hide()
        }
        if (fragment.filterCount == 0) {
            fragment.smartSearch()
        } else
            fragment.filterSmartSearch()
    }
}
