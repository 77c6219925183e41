/*
 * Hosts the game through Lime's GameActivity, adding no behaviour of its own.
 */
package com.dorletor.life9;

import org.haxe.lime.GameActivity;

public class MainActivity extends GameActivity
{
	
}
