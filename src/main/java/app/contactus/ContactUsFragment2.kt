/*
 * Shows contact emails and phone numbers from a view model in a constraint layout. onViewCreated
 * subscribes to the view model's contact state and then calls the subclass's initViews. Each
 * ContactData update fills the header and description, puts the first email and first phone in
 * their fixed views, and hides a fixed view when its list gives no text. addContactRows adds one
 * TextView per extra entry, chained under the fixed view. styleContactText gives each added row
 * the same text style, icon and colour.
 */
package app.contactus

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.FragmentViewBindingDelegate
import app.navigation.NavigationHelper
import ui.click.ClickDispatcher
import app.util.CoroutineUtils
import v4.FragmentBindingUtils as ViewBindingUtils
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.FragmentContactUsBinding
import java.util.NoSuchElementException

/**
 * Subclasses supply initViews, which runs on every view creation after the contact observer is
 * registered.
 */
abstract class ContactUsFragment2 : Fragment(R.layout.fragment_contact_us) {
    private val viewModelLazy: CountryLookupViewModel by viewModel()
    protected val viewModel: CountryLookupViewModel get() = viewModelLazy
    private val analyticsTracker: NavigationHelper = get()
    private val bindingDelegate: FragmentViewBindingDelegate<FragmentContactUsBinding> =
        ViewBindingUtils.viewBinding(this, FragmentContactUsBinding::bind)

    /**
     * Each read goes through the delegate, so use this only while the fragment's view exists.
     */
    val binding: FragmentContactUsBinding
        get() = bindingDelegate.getValue(this, ::binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so updateUi
        // never touches a dead binding.
        viewModelLazy.getContacts().observe(viewLifecycleOwner) { contactState ->
            updateUi(contactState)
        }
        initViews()
    }

    private fun updateUi(contactState: CountryLookupViewModel.ContactState) {
        // Loading or other states return early and leave the views as they were.
        if (contactState !is CountryLookupViewModel.ContactState.ContactData) return

        binding.contactDetails.root.text = getString(R.string.contact_details_header_title)
        binding.contactDescription.text = getString(R.string.contact_details_message)

        // A list is joined and later split on newlines, so ["a@x", "b@x"] becomes "a@x\nb@x" and
        // then two rows. An empty list, or one holding only "", gives "" and hides the view.
        val emailData = contactState.emails?.joinToString("\n")
        val phoneText = contactState.phones?.joinToString("\n")

        if (emailData.isNullOrEmpty()) {
            binding.contactEmail.visibility = View.GONE
        } else {
            // A mutable ArrayList is needed because addContactRows removes the first entry in
            // place.
            val emailList = java.util.ArrayList(emailData.split("\n"))
            binding.contactEmail.text = emailList.first()
            // Email rows use ViewClickListener with 0 and phone rows use ClickDispatcher with 2,
            // for both the fixed view and the added rows.
            binding.contactEmail.setOnClickListener(ViewClickListener(0, this, binding.contactEmail))
            if (emailList.size > 1) {
                addContactRows(emailList, binding.contactEmail)
            }
        }

        if (phoneText.isNullOrEmpty()) {
            binding.contactPhone.visibility = View.GONE
        } else {
            val phoneList = java.util.ArrayList(phoneText.split("\n"))
            binding.contactPhone.text = phoneList.first()
            binding.contactPhone.setOnClickListener(ClickDispatcher(2, this, binding.contactPhone))
            if (phoneList.size > 1) {
                addContactRows(phoneList, binding.contactPhone)
            }
        }
    }

    /**
     * Mutates the caller's list. It expects a ConstraintLayout root, because binding.root is
     * passed to ConstraintSet.clone and applyTo.
     */
    private fun addContactRows(contacts: java.util.ArrayList<String>, anchorView: TextView) {
        if (contacts.isEmpty()) throw NoSuchElementException("List is empty.")
        // The first entry is already shown by the anchor view
        contacts.removeAt(0)

        val density = resources.displayMetrics.density
        // Starts the chain at the fixed view, so the first extra row sits directly under it.
        var previousId = anchorView.id

        for (contact in contacts) {
            val currentView = TextView(context)
            currentView.id = View.generateViewId()
            // The view must be added to the root before cloning, so that the ConstraintSet
            // includes it.
            binding.root.addView(currentView)
            val currentId = currentView.id

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            // Both margins come from CoroutineUtils.dpToPx with 24 and the screen density: 24
            // above the previous row and 24 from the parent start.
            constraintSet.connect(currentId, ConstraintSet.TOP, previousId, ConstraintSet.BOTTOM, CoroutineUtils.dpToPx(24, density))
            constraintSet.connect(currentId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, CoroutineUtils.dpToPx(24, density))

            // Phone rows also move the email view's top to below the newest row. After the loop
            // the email block therefore sits under the last phone row.
            if (anchorView == binding.contactPhone) {
                styleContactText(currentView, density, R.drawable.ic_phone)
                currentView.text = contact
                currentView.setOnClickListener(ClickDispatcher(2, this, currentView))
                // Updating previousId makes the next row chain under this one rather than under
                // the anchor.
                previousId = currentView.id
                constraintSet.connect(binding.contactEmail.id, ConstraintSet.TOP, currentId, ConstraintSet.BOTTOM, CoroutineUtils.dpToPx(24, density))
            } else {
                styleContactText(currentView, density, R.drawable.ic_email)
                currentView.text = contact
                currentView.setOnClickListener(ViewClickListener(0, this, currentView))
                previousId = currentView.id
            }
            // Applied on each pass, so the next clone already holds this row's constraints.
            constraintSet.applyTo(binding.root)
        }
    }

    /**
     * The icon and brand colour are set only when the view has a context. The text style and
     * drawable padding are always set.
     */
    private fun styleContactText(textView: TextView, density: Float, drawableResId: Int) {
        textView.setTextAppearance(R.style.Text_Body2)
        textView.compoundDrawablePadding = CoroutineUtils.dpToPx(24, density)
        textView.context?.let {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
            textView.setTextColor(ContextCompat.getColor(it, R.color.brand))
        }
    }

    protected abstract fun initViews()
}
