package fxc.dev.app.ui.language

import language.LanguageModel

/**
 * A copy of this language with the given fields replaced.
 */
fun LanguageModel.copy(
    title: String = this.title,
    icon: Int = this.icon,
    code: String? = this.code,
    selected: Boolean = this.selected,
): LanguageModel = LanguageModel(title, icon, code, selected)
