// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject (not served). It only marks
// the constructor a view model is built with; the tree's own ViewModelFactory builds the view model.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
