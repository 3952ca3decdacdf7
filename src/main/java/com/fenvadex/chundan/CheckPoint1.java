/*
 * Checkpoint variant naming Level6 as next class and check_point1 as layout.
 */
package com.fenvadex.chundan;

public class CheckPoint1 extends CheckPoint 
{

	@Override
	int getContentView() 
	{
		return R.layout.check_point1;
	}

	@Override
	Class<?> getNextLevelClass() 
	{
		return Level6.class;
	}

	
}
