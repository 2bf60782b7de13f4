/*
 * Reduces HTML to bare text: stripHtml deletes script and style blocks with their bodies, then the
 * remaining tags, then all whitespace, and cleanHtml also drops non-breaking spaces and the nbsp
 * entity.
 */
package app.common

import java.util.regex.Matcher
import java.util.regex.Pattern

object HtmlUtil {
    fun cleanHtml(htmlStr: String):String {
        // Java's \s misses U+00A0; "&nbsp;" goes before "&nbsp" so no ";" is left.
        return stripHtml(htmlStr).replace("\u00A0","").replace("&nbsp;","").replace("&nbsp","")
    }
    fun stripHtml(htmlStr: String): String {
        var txtContent = htmlStr
        var p: Pattern? = null
        var m: Matcher? = null
        // Script and style blocks are removed first, with their contents, because the generic tag
        // pattern only removes tags and would leave the code behind as text.
        val regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>" // 定义script的正则表达式
        val regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>" // 定义style的正则表达式
        val regEx_html = "<[^>]+>" // 定义HTML标签的正则表达式

        p = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
        m = p.matcher(htmlStr)
        txtContent = m.replaceAll("") // 过滤script标签

        p = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)
        m = p.matcher(txtContent)
        txtContent = m.replaceAll("") // 过滤style标签

        p = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
        m = p.matcher(txtContent)
        txtContent = m.replaceAll("") // 过滤html标签

        // Since \s* also matches the whitespace between words, spaces are deleted rather than
        // collapsed, so "<p>Hi <b>there</b></p>" returns "Hithere".
        var regExSpace = "\\s*|\t|\r|\n";//定义空格回车换行符
        var p2 = Pattern.compile(regExSpace, Pattern.CASE_INSENSITIVE)
        val m2 = p2.matcher(txtContent)
        txtContent = m2.replaceAll("");//过滤空格回车标签
        return txtContent.trim()
    }
}
