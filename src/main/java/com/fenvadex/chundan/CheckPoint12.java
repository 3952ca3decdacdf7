/*
 * Checkpoint variant naming Level61 as next class and check_point1 as layout.
 */
package com.fenvadex.chundan;

public class CheckPoint12 extends CheckPoint 
{

	@Override
	int getContentView() 
	{
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() 
	{
		return Level61.class;
	}

	
}
