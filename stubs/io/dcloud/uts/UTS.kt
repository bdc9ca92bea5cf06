// Stand-in for DCloud's UTS runtime (not served by any registry): only the members cjVideo calls.
package io.dcloud.uts

class UTSRegExp(pattern: String, flags: String) {
	val regex = Regex(pattern)
	val global = flags.contains('g')
}

fun String.replace(regExp: UTSRegExp, replacement: String): String =
	if (regExp.global) regExp.regex.replace(this, replacement) else regExp.regex.replaceFirst(this, replacement)

operator fun Number.times(other: Number): Number = toDouble() * other.toDouble()
