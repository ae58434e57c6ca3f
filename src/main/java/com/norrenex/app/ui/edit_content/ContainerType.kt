package com.norrenex.app.ui.edit_content

/**
 * Where edited content is saved: a container, the idea note list, or temporary storage.
 */
enum class ContainerType {
    Container,
    Note,
    TempStorage
}
