package serviceinformation

import androidx.fragment.app.Fragment

/**
 * The service information page that ProfileActivity opens for SERVICE_INFORMATION (from the About
 * screen). Nothing in the app says what it shows, so it has no content of its own.
 */
class ServiceInformationFragment : Fragment()
