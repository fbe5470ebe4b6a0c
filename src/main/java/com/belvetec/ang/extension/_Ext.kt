package com.belvetec.ang.extension

/** True for a string that is neither null nor empty (whitespace counts as content). */
fun String?.isNotNullEmpty(): Boolean = this != null && this.isNotEmpty()
