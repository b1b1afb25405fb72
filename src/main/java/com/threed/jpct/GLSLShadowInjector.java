/*
 * Rewrites a vertex and fragment shader pair by splicing shadow code text in front of each "void
 * main" and at the start of each main body, then caches the result. The snippets are loaded once
 * in the static initializer. a() checks a one-entry memo held in b and c, then the map in a[0],
 * and only otherwise builds a new p_2 with shadow uniforms registered and F set. When an insertion
 * point is not found, the original shader is returned and cached instead. b() cuts out a marked
 * region of source.
 */
package com.threed.jpct;

import java.util.HashMap;
import java.util.Map;

/**
 * Can be used to inject shadow code into shaders.
 */

public abstract class GLSLShadowInjector {
		
	static {				
		// a() splices these snippets: d goes before the vertex main, e at the start of its body, f
		// before the fragment main, and g or h at the start of its body.
		d = p_2.c().x("/shadowVertexPre.src");
		e = p_2.c().x("/shadowVertexPost.src");
		
		f = p_2.c().x("/shadowFragmentPre.src");
		g = p_2.c().x("/shadowFragmentPost.src");
		h = p_2.c().x("/shadowFragmentPostTex0.src");
		
		p_2.c().x("/shadowFragmentPreEF.src");
		p_2.c().x("/shadowFragmentPostEF.src");
		p_2.c().x("/shadowFragmentPostTex0EF.src");

		p_2.c().x("/shadowFragmentPrePCF.src");
		p_2.c().x("/shadowFragmentPostPCF.src");
		p_2.c().x("/shadowFragmentPostTex0PCF.src");

		p_2.c().x("/shadowFragmentPrePCFEF.src");
		p_2.c().x("/shadowFragmentPostPCFEF.src");
		p_2.c().x("/shadowFragmentPostTex0PCFEF.src");
	}
	
	/**
	 * This is a one-entry memo, where b holds the D of the last shader passed to a() and c holds
	 * its result. The starting pair of -999 and null makes the first call miss.
	 */
	public static int b = -999;
	public static p_2 c = null;			
	
	/**
	 * Only slot 0 is used by a(). It is filled lazily with a map keyed by y_2.a(D).
	 */
	public static final Map[] a = {null, null, null, null};
	
	public static final String d;
	public static final String e;
	public static final String f;
	public static final String g;
	public static final String h;
		
	/**
	 * Returns the modified shader if present. If not, a new one will be created.
	 */
	public static p_2 a(p_2 shader) {
		
		Map shaderCache = a[0];
		if (shaderCache == null) {
			shaderCache = new HashMap();
			a[0] = shaderCache;
		}
		
		// A shader with C set is returned as is and marked with F. It is never stored in the
		// cache.
		if (shader.C) {
			shader.F = true;
			return shader;
		}
		
		// If the D matches the previous call's, the previous result is returned without a map
		// lookup.
		if (b == shader.D && c != null) {
			return c;
		}
		
		p_2 result = null;
		Integer osiid = y_2.a(shader.D);
		
		result = (p_2) shaderCache.get(osiid);
		if (result == null) {
			c0_2.e(2, "No modified shader found, trying to create one...");						
			
			if (shader.F) {
				c0_2.e(2, "This shader has already been modified by the GLSLShadowInjector!");
				result = shader;
			} else if (shader.C) {
				//this is superfluous to check here
				shader.F = true;
				c0_2.e(2, "This shader is marked as a depth shader. It won't be modified!");
				result = shader;
			} else {						
				
				String vertexSource = shader.H;
				String fragmentSource = shader.G;
				
				
				// Unless the source mentions GL_FRAGMENT_PRECISION_HIGH, "precision mediump
				// float;" becomes "precision highp float;".
				if (fragmentSource.indexOf("GL_FRAGMENT_PRECISION_HIGH") == -1) {
					fragmentSource = fragmentSource.replace("precision mediump", "precision highp");
				}
				if (vertexSource.indexOf("GL_FRAGMENT_PRECISION_HIGH") == -1) {
					vertexSource = vertexSource.replace("precision mediump", "precision highp");
				}


				// Every generated vertex source gets the ignore hint prepended later, so output
				// from this method is passed through unchanged if it comes back here.
				if (vertexSource.startsWith("//hint:ignore") || 
					vertexSource.startsWith("//hint: ignore") || vertexSource.contains("shadowModelViewMatrix")) {
					c0_2.e(2, "Shader is flagged as not to modify, returning unmodifed instance!");
					result = shader;
				} else {
					
					//inject into vertex shader...
					int pos = vertexSource.indexOf("void main");
					String sourcevPre = null;
					if (pos == -1) {
						c0_2.e(1, "Unable to inject shadow code into vertex shader, 'void main' not found!");
						result = shader;
					} else {						
						// The search for "void main" is repeated in the spliced string so that
						// bpos points past d. For example, "X void main(){Y}" becomes "X " + d +
						// "void main(){" + e + "Y}".
						sourcevPre = vertexSource.substring(0, pos) + d + vertexSource.substring(pos);
						int bpos = sourcevPre.indexOf('{', sourcevPre.indexOf("void main"));
						if (bpos == -1) {
							c0_2.e(1, "Unable to inject shadow code into vertex shader, start of main body not found!");
							result = shader;
						} else {
							String sourcev = sourcevPre.substring(0, bpos + 1) + 
												e + sourcevPre.substring(bpos + 1);
							sourcev = b(sourcev);
							
							//inject into fragment shader...								
							pos = fragmentSource.indexOf("void main");
							if (pos == -1) {
								c0_2.e(1, "Unable to inject shadow code into fragment shader, 'void main' not found!");
								result = shader;
							} else {
								
								// The renaming covers only the text from "void main" onward, so
								// declarations above it keep their original names.
								String temp = fragmentSource.substring(0, pos);							
								
								temp += fragmentSource.substring(pos).
									replace("textureCount", "_textureCountShadow").
										replace("vertexColor", "_vertexColorShadow");
								
								fragmentSource = temp;
								
								String sourcefPre = fragmentSource.substring(0, pos) + f + fragmentSource.substring(pos);
								bpos = sourcefPre.indexOf('{', sourcefPre.indexOf("void main"));
								if (bpos == -1) {
									c0_2.e(1, "Unable to inject shadow code into fragment shader, start of main body not found!");
									result = shader;
								} else {
									String postCode = g;
									// h is chosen when main never referred to textureCount.
									if (sourcefPre.indexOf("_textureCountShadow") == -1) {
										postCode = h;
									}
									String sourcef = sourcefPre.substring(0, bpos + 1) + 
														postCode + sourcefPre.substring(bpos + 1);
									sourcef = b(sourcef);
									
									sourcev = "//hint:ignore\n" + sourcev;
									result = new p_2(sourcev, sourcef);
									
									result.j("shadowNearPlane", 0.0F);
									result.j("shadowFarPlane", 0.0F);
									result.k("shadowModelViewMatrix", new d0_2());
									result.k("shadowProjectionMatrix", new d0_2());
									result.l("shadowAmbientColor", new float[4]);
									
									// An existing shadowDisableLights node is reused. Failing
									// that, if E is set and a location is found, Q is reused.
									// Otherwise a new o_2 is stored in L and K is set.
									o_2 shadowDisabled = result.L.findNodeByName("shadowDisableLights");
									if (shadowDisabled == null && result.E) {
										int loc = result.b("shadowDisableLights");
										if (loc != -1) {
											shadowDisabled = result.Q;
											shadowDisabled.a = 0;
											shadowDisabled.f = loc;
										}
									}
									if (shadowDisabled == null) {
										shadowDisabled = new o_2(0, "shadowDisableLights");
										result.K = true;
										result.L.putOrReplace("shadowDisableLights", shadowDisabled);
									}
									shadowDisabled.b = 1;
									shadowDisabled.g = false;
									
									if (result.E) {
										result.i(shadowDisabled);
									}
									
									//make sure that shadow shaders won't be modified...
									result.F = true;
								}
							} 
						}
					}
				}
			}
			
			// g() runs only on newly built shaders. A fallback to the original is still cached, so
			// a failed injection is not retried.
			if (result != shader) {					
				result.g();									
				c0_2.e(2, "Modified shader created for mode "+0+", id is: "+result.D+"/"+shader.D);
			}
			shaderCache.put(osiid, result);
		}
		
		b = shader.D;
		c = result;
		
		return result;
		
	}
	
	/**
	 * The text from the first start marker up to the end marker is removed, and the end marker
	 * itself stays. "A//hint:remove-startB//hint:remove-endC" gives "A//hint:remove-endC". The
	 * code is returned unchanged if either marker is missing or they are out of order.
	 */
	public static String b(String code) {
		//check for hint about removing code?
		int startPos = code.indexOf("//hint:remove-start");
		int endPos = code.indexOf("//hint:remove-end");
		if (startPos != -1 && endPos !=- 1 && startPos < endPos) {
			code = code.substring(0, startPos) + code.substring(endPos);					
		}
		return code;
	}		
	
}
