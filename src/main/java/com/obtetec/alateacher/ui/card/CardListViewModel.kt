/*
 * Empty ViewModel for the card list, holding no state.
 */
package com.obtetec.alateacher.ui.card

import androidx.lifecycle.ViewModel

class CardListViewModel: ViewModel()
