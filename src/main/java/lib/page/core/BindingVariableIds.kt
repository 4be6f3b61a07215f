package lib.page.core

/**
 * Ids of the data-binding variables of the core's layouts (the library's BR); the first four are
 * the ids DataBinderMapperImpl.BrIdNames names.
 */
object BindingVariableIds {
    const val _all = 0
    const val data = 1
    const val viewModel = 2
    const val vm = 3
    const val item = 4
}
