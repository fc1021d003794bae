package io.realm;

/**
 * Declares five String getters, five String setters, and one int getter and setter.
 */
public interface D2_2 {
  void C0(String value);

  int D();

  String D3();

  void F(String value);

  void H(int value);

  String M2();

  String P();

  void e5(String value);

  void k1(String value);

  void t9(String value);

  String w();

  String y7();
}
