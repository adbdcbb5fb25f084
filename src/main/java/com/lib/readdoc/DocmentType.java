/*
 * Declares five constants, named for txt, doc, docx, xls and xlsx.
 */
package com.lib.readdoc;

public enum DocmentType{
	TYPE_TXT,TYPE_DOC,TYPE_DOCX,TYPE_XLS,TYPE_XLSX
}
