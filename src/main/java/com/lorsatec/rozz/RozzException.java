package com.lorsatec.rozz;

/** Thrown when an error occurs within the api. */
public class RozzException extends Exception{

	private static final long serialVersionUID = 1L;
	private String message =  "RozzException Exception.";
	
	public RozzException(){	}
	public RozzException(String message){
		super();
		this.message = message;
	}
	/**
	 * getMessage still returns the default text here, not the message of the cause.
	 */
	public RozzException(Throwable t){
		super(t);
	}
	public String getMessage(){
		return message;
	}
}
