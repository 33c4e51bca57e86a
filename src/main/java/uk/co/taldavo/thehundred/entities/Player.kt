package uk.co.taldavo.thehundred.entities

/** The squad screens call a squad member a Player: the app's player entry. */
typealias Player = PlayerItem
