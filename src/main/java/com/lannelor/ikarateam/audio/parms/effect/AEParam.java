package com.lannelor.ikarateam.audio.parms.effect;

/**
 * Base of the settings of one AudioEffect.
 */
public abstract class AEParam {
}
