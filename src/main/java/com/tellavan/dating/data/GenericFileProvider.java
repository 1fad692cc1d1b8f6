package com.tellavan.dating.data;

import unnamed.BaseFileProvider;

/**
 * Declares no members; all behaviour comes from BaseFileProvider.
 */
public class GenericFileProvider extends BaseFileProvider { }
