/*
 * Shows the clear icon of the shopping list binding while the typed text has non-whitespace
 * content, and hides it otherwise.
 */
package com.app.veganbowls.shopping

import android.text.Editable
import android.text.TextWatcher
import com.app.veganbowls.databinding.FragmentShoppingListBinding
import com.app.veganbowls.utility.show
import com.app.veganbowls.utility.hide

class ClearIconTextWatcher(private val binding: FragmentShoppingListBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming makes input such as "   " count as empty, so the icon stays hidden.
        if (s.toString().trim().isNotEmpty()) {
            binding.ivClear.show()
        } else {
            binding.ivClear.hide()
        }
    }
}
