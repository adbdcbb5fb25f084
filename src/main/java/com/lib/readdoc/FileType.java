/*
 * Declares four constants: text, PDF, Word, and none for unmatched extensions.
 */
package com.lib.readdoc;

public enum FileType{
	FILE_TXT,FILE_PDF,FILE_WORD,FILE_NONE;
}
