/*
 * Lets type entries be used as single-choice preference items.
 */
package com.evdevex.baoshihui.activity

import com.evdevex.library.widget.preference.SingleChoicePreference

interface ITypeBean : SingleChoicePreference.SingleChoiceBean
