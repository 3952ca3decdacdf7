/*
 * Checkpoint variant naming Level21 as next class and check_point1 as layout.
 */
package com.fenvadex.chundan;

public class CheckPoint4 extends CheckPoint 
{

	@Override
	int getContentView() 
	{
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() 
	{
		return Level21.class;
	}

	
}
